package dalrarel.vasstore;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
