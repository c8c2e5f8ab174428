package request;

/**
 * Stand-in for the consent SDK's request parameters.
 */
public final class ConsentRequestParams {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParams() {
    }

    public ConsentRequestParams(ConsentRequestParams other) {
        this.tagForUnderAgeOfConsent = other.tagForUnderAgeOfConsent;
    }
}
