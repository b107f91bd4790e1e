package selverix.joyworks.nirvana1;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
