/*
 * Base activity that loads its resources in the language stored under Language in the Settings
 * preferences, or in the default locale's language when none is stored. attachBaseContext applies
 * it before any resource is loaded; onCreate applies it again to the activity's own resources and
 * sets up insets handling. Both run once per instance, so a new choice shows only after the
 * activity is recreated.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.util.Locale;

public abstract class LocalizedActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Read from newBase because the activity has no context of its own until
        // super.attachBaseContext runs.
        SharedPreferences sharedPreferences = newBase.getSharedPreferences("Settings", MODE_PRIVATE);
        String languageCode = sharedPreferences.getString("Language", Locale.getDefault().getLanguage());

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);

        Context context = newBase.createConfigurationContext(config);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String languageCode = sharedPreferences.getString("Language", Locale.getDefault().getLanguage());

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // From API 34 the window draws behind the system bars; the insets listener below is
        // installed at every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Window window = getWindow();
            window.setDecorFitsSystemWindows(false);
        }
        final View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new InsetsPaddingListener());
    }
}
