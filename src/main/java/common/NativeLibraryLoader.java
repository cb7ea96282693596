package common;

/**
 * Loads the core native library for the basic structures; reading loadResult triggers it.
 */
public abstract class NativeLibraryLoader {
    public static final int loadResult;

    static {
        loadResult = com.talreren.utility.NativeLibraryLoader.LOAD_STATE;
    }
}
