package unnamed;

public class AppConstants {
    /** Placeholder: the address of the app's privacy policy page. */
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";
}
