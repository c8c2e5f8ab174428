/*
 * Checks small library pieces under Robolectric with exact expectations. The tests cover
 * RingBuffer removal at the front, back, middle and across the wrap, and PairMapsKt.toMap's choice
 * of map by list size. Others cover TintConstantState copying and drawing through TintedDrawable,
 * CompatUtils against the platform builders, and several ads SDK classes, one of them over a local
 * Binder. Each test builds what it needs, so the tests can run in any order.
 */
package com.sellavel.Vibracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.WindowInsets;

import app.buffer.EmptyMap;
import app.buffer.PairMapsKt;
import app.buffer.RingBuffer;
import app.language.CompatUtils;

import cache.PairedStore;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.jk1;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.o00;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tint.TintConstantState;
import tint.TintedDrawable;

import tuple.Pair;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /** A buffer of the given capacity whose head stands at the given slot, holding 0, 1, 2, ... */
    private static RingBuffer ring(int capacity, int head, int count) {
        RingBuffer ring = new RingBuffer(capacity);
        // Each add-then-remove pair moves head one slot on and leaves the buffer empty; head 6 in
        // capacity 8 takes six pairs.
        for (int i = 0; i < head; i++) {
            ring.addLast(-1);
            ring.removeFirst();
        }
        // Values 0 to count - 1 then fill slots from head on: ring(8, 6, 7) puts 0 and 1 in slots
        // 6 and 7, and 2 to 6 in slots 0 to 4.
        for (int i = 0; i < count; i++) {
            ring.addLast(i);
        }
        return ring;
    }

    /**
     * Asserts the removed value, then copies what is left in list order, so the check sees logical
     * order rather than array slots.
     */
    private static List<Object> removeFrom(RingBuffer ring, int index, Object expected) {
        assertEquals(expected, ring.remove(index));
        return new ArrayList<>(ring);
    }

    @Test
    public void ringBufferRemoveAtEveryPlace() {
        // With head 0 and seven of eight slots used, removing index 0 drops 0 and removing index 6
        // drops the last element.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), removeFrom(ring(8, 0, 7), 0, 0));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), removeFrom(ring(8, 0, 7), 6, 6));
        // Middle removals on either side of the centre: index 2 of 7 lies in the front half, index
        // 4 in the back half.
        assertEquals(Arrays.asList(0, 1, 3, 4, 5, 6), removeFrom(ring(8, 0, 7), 2, 2));
        assertEquals(Arrays.asList(0, 1, 2, 3, 5, 6), removeFrom(ring(8, 0, 7), 4, 4));
        // Wrapped: the removed slot lies before head, and the front half moves across the end.
        assertEquals(Arrays.asList(0, 1, 3, 4, 5, 6), removeFrom(ring(8, 6, 7), 2, 2));
        // Wrapped: the removed slot lies after the last, and the back half moves across the end.
        assertEquals(Arrays.asList(0, 1, 2, 3, 5, 6), removeFrom(ring(8, 2, 7), 4, 4));
        // Seven elements, so 7 is one past the end and -1 is before the start; both must throw
        // even though slot 5 of the array is free.
        RingBuffer ring = ring(8, 6, 7);
        assertThrows(IndexOutOfBoundsException.class, () -> ring.remove(7));
        assertThrows(IndexOutOfBoundsException.class, () -> ring.remove(-1));
    }

    @Test
    public void toMapBySize() {
        // An empty list gives the shared EmptyMap itself, not a new map.
        assertSame(EmptyMap.INSTANCE, PairMapsKt.toMap(new ArrayList()));
        // EmptyMap inherits put from AbstractMap, which throws.
        assertThrows(UnsupportedOperationException.class, () -> EmptyMap.INSTANCE.put("a", 1));
        // One pair gives a map equal to Map.of("a", 1) that also refuses put.
        Map one = PairMapsKt.toMap(new ArrayList<>(List.of(new Pair("a", 1))));
        assertEquals(Map.of("a", 1), one);
        assertThrows(UnsupportedOperationException.class, () -> one.put("b", 2));
        // Three pairs with "b" twice give a LinkedHashMap whose keys keep first-appearance order,
        // b then a, while b keeps the later value 3.
        Map many = PairMapsKt.toMap(new ArrayList<>(List.of(new Pair("b", 1), new Pair("a", 2), new Pair("b", 3))));
        assertTrue(many instanceof LinkedHashMap);
        assertEquals(List.of("b", "a"), new ArrayList<>(many.keySet()));
        assertEquals(3, many.get("b"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tintConstantStateCopiesMergesAndDrawsTinted() {
        // A null source gives the defaults, with SRC_IN as the tint mode.
        TintConstantState defaults = new TintConstantState(null);
        assertEquals(PorterDuff.Mode.SRC_IN, defaults.tintMode);
        // Any nonzero flags would do; the copy must report them ORed with the drawable state's own
        // changing configurations.
        defaults.changingFlags = Configuration.ORIENTATION_LANDSCAPE;
        defaults.drawableState = new ColorDrawable(Color.WHITE).getConstantState();
        defaults.tintList = ColorStateList.valueOf(Color.RED);
        TintConstantState copy = new TintConstantState(defaults);
        // The copy shares the tint list and the drawable state by reference.
        assertSame(defaults.tintList, copy.tintList);
        assertSame(defaults.drawableState, copy.drawableState);
        assertEquals(defaults.changingFlags | defaults.drawableState.getChangingConfigurations(), copy.getChangingConfigurations());

        // newDrawable without resources still gives a TintedDrawable, which returns the copy as
        // its constant state.
        Drawable drawable = copy.newDrawable();
        assertTrue(drawable instanceof TintedDrawable);
        assertSame(copy, drawable.getConstantState());
        // White drawn through a red tint in SRC_IN mode keeps the white's coverage and takes the
        // tint's colour, so the centre pixel is pure red.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
    }

    @Test
    public void compatUtilsReachThePlatform() {
        // Each CompatUtils call is checked by reading the value back from what the platform
        // builder built.
        WindowInsets.Builder builder = new WindowInsets.Builder();
        CompatUtils.setSystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
        CompatUtils.setTappableElementInsets(builder, Insets.of(5, 6, 7, 8));
        WindowInsets insets = builder.build();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getTappableElementInsets());
        AudioAttributes.Builder audio = new AudioAttributes.Builder();
        CompatUtils.allowCaptureByAll(audio);
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, audio.build().getAllowedCapturePolicy());
        // Two PerformancePoints for 1280 by 720 at 60 frames, made separately, must be equal.
        assertEquals(CompatUtils.createPerformancePoint(1280, 720, 60), CompatUtils.hd720At60PerformancePoint());
    }

    @Test
    public void adsSdkPieces() {
        // A space and a tab count as blank, and null also tests false.
        l11 notBlank = new l11();
        assertTrue(notBlank.test(" a "));
        assertFalse(notBlank.test(" \t"));
        assertFalse(notBlank.test(null));

        // The listener's binder is a fresh Binder, so the identity check below can tell it apart
        // from any other.
        Binder listenerBinder = new Binder();
        fl listener = new fl() {
            @Override
            public IBinder asBinder() {
                return listenerBinder;
            }
        };
        // received keeps, in order, the transaction code, the binder and the string that reach
        // onTransact.
        Object[] received = new Object[3];
        String descriptor = "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener";
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException when the parcel was written for
                // another interface token, so a wrong descriptor fails the test.
                data.enforceInterface(descriptor);
                received[0] = code;
                received[1] = data.readStrongBinder();
                received[2] = data.readString();
                // The reply carries no exception, so a caller that checks it sees success.
                reply.writeNoException();
                return true;
            }
        };
        new ll(remote).o3(listener, "asset");
        // Expects code 1, the same binder object, and the asset name, in that order.
        assertEquals(Arrays.asList(1, listenerBinder, "asset"), Arrays.asList(received));

        // Only checks that a message is present, not its text.
        assertNotNull(new ll1().message);
        o00 provider = new o00(new jk1());
        // c() must give a PairedStore whose two parts have bounds 15 and 0.
        PairedStore stores = (PairedStore) provider.c();
        assertEquals(15, stores.first.bound);
        assertEquals(0, stores.second.bound);
        // A second c() must build a new PairedStore rather than return the first.
        assertNotSame(stores, provider.c());
    }
}
