/*
 * Static helpers for fragment view handling, camera state logging, configuration options and
 * argument checks. A family of name lookups turns small 1-based integer codes into constant labels
 * for log text. The config accessors read through an OptionSetHolder's current config or a
 * DrawingLayerContainer. applyViewState carries out a fragment view state, and mergeConfigs layers
 * one option set over another. The remaining methods build strings, supply a fixed dispatcher
 * factory iterator, or reject bad arguments by throwing, with no state shared between calls.
 */
package androidx.activity;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import callbacks.OptionCallback;

import config.ConfigOption;
import config.DrawingLayerContainer;
import config.ImmutableOptionSet;
import config.MutableOptionSet;
import config.OptionSet;
import config.OptionSetHolder;

import dispatch.AndroidDispatcherFactory;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import values.ValueSource;

public abstract class ViewStateUtils {
    /**
     * Codes start at 1. Zero and any value past the last constant fall through to the literal text
     * "null" rather than a null reference, so the result can always be concatenated into a log
     * message.
     */
    public static String visibilityName(int n) {
        if (n == 1) {
            return "REMOVED";
        } else if (n == 2) {
            return "VISIBLE";
        } else if (n == 3) {
            return "GONE";
        } else if (n == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    /**
     * Same scheme over eight constants: 5 yields "RIGHT" and 9 yields "null".
     */
    public static String dimensionName(int n) {
        if (n == 1) {
            return "UNKNOWN";
        } else if (n == 2) {
            return "HORIZONTAL_DIMENSION";
        } else if (n == 3) {
            return "VERTICAL_DIMENSION";
        } else if (n == 4) {
            return "LEFT";
        } else if (n == 5) {
            return "RIGHT";
        } else if (n == 6) {
            return "TOP";
        } else if (n == 7) {
            return "BOTTOM";
        } else if (n == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Ten tokens are covered, ending with 10 for "END_DOCUMENT"; 11 or 0 yields "null".
     */
    public static String jsonTokenName(int n) {
        if (n == 1) {
            return "BEGIN_ARRAY";
        } else if (n == 2) {
            return "END_ARRAY";
        } else if (n == 3) {
            return "BEGIN_OBJECT";
        } else if (n == 4) {
            return "END_OBJECT";
        } else if (n == 5) {
            return "NAME";
        } else if (n == 6) {
            return "STRING";
        } else if (n == 7) {
            return "NUMBER";
        } else if (n == 8) {
            return "BOOLEAN";
        } else if (n == 9) {
            return "NULL";
        } else if (n == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Only codes 1 to 3 are named here.
     */
    public static String operationTypeName(int n) {
        if (n == 1) {
            return "NONE";
        } else if (n == 2) {
            return "ADDING";
        } else if (n == 3) {
            return "REMOVING";
        }
        return "null";
    }

    /**
     * Codes 1 to 5 follow the open-to-closed progression in order.
     */
    public static String openStateName(int n) {
        if (n == 1) {
            return "PENDING_OPEN";
        } else if (n == 2) {
            return "OPENING";
        } else if (n == 3) {
            return "OPEN";
        } else if (n == 4) {
            return "CLOSING";
        } else if (n == 5) {
            return "CLOSED";
        }
        return "null";
    }

    /**
     * Several of these state lookups share labels such as "UNKNOWN", "INACTIVE" and "LOCKED", so a
     * label alone does not show which lookup produced it.
     */
    public static String aeStateName(int n) {
        if (n == 1) {
            return "UNKNOWN";
        } else if (n == 2) {
            return "INACTIVE";
        } else if (n == 3) {
            return "SEARCHING";
        } else if (n == 4) {
            return "FLASH_REQUIRED";
        } else if (n == 5) {
            return "CONVERGED";
        } else if (n == 6) {
            return "LOCKED";
        }
        return "null";
    }

    /**
     * Seven codes; 8 and above yield "null".
     */
    public static String afStateName(int n) {
        if (n == 1) {
            return "UNKNOWN";
        } else if (n == 2) {
            return "INACTIVE";
        } else if (n == 3) {
            return "SCANNING";
        } else if (n == 4) {
            return "PASSIVE_FOCUSED";
        } else if (n == 5) {
            return "PASSIVE_NOT_FOCUSED";
        } else if (n == 6) {
            return "LOCKED_FOCUSED";
        } else if (n == 7) {
            return "LOCKED_NOT_FOCUSED";
        }
        return "null";
    }

    /**
     * Five codes, reusing the "CONVERGED" and "LOCKED" labels of aeStateName.
     */
    public static String awbStateName(int n) {
        if (n == 1) {
            return "UNKNOWN";
        } else if (n == 2) {
            return "INACTIVE";
        } else if (n == 3) {
            return "METERING";
        } else if (n == 4) {
            return "CONVERGED";
        } else if (n == 5) {
            return "LOCKED";
        }
        return "null";
    }

    /**
     * Code 2 yields "NONE", the same text operationTypeName gives for code 1.
     */
    public static String precaptureStateName(int n) {
        if (n == 1) {
            return "UNKNOWN";
        } else if (n == 2) {
            return "NONE";
        } else if (n == 3) {
            return "READY";
        } else if (n == 4) {
            return "FIRED";
        }
        return "null";
    }

    /**
     * Codes 1 to 5; 6 yields "null".
     */
    public static String useCaseName(int n) {
        if (n == 1) {
            return "ANALYSIS";
        } else if (n == 2) {
            return "PREVIEW";
        } else if (n == 3) {
            return "RECORD";
        } else if (n == 4) {
            return "MAXIMUM";
        } else if (n == 5) {
            return "NOT_SUPPORT";
        }
        return "null";
    }

    /**
     * The holder's config is fetched on each call, so the answer reflects the config at call time,
     * not when the holder was built.
     */
    public static boolean hasOption(OptionSetHolder holder, ConfigOption option) {
        return holder.getConfig().containsOption(option);
    }

    /**
     * Every option in the holder's current config is handed to the callback through visitOptions.
     */
    public static void applyConfig(OptionSetHolder holder, OptionCallback callback) {
        holder.getConfig().visitOptions(callback);
    }

    /**
     * -1 comes back when OPTION_INT_VALUE is absent; the cast then unboxes, so a stored value that
     * is not an Integer throws ClassCastException.
     */
    public static int getIntConfigValue(DrawingLayerContainer drawingLayerContainer) {
        return (Integer) drawingLayerContainer.retrieveOptionOrDefault(DrawingLayerContainer.OPTION_INT_VALUE, -1);
    }

    /**
     * n is used only as the fallback when OPTION_INT_WITH_DEFAULT is absent, for example n = 12
     * returns 12 on an empty container.
     */
    public static int getIntConfigOrDefault(int n, DrawingLayerContainer drawingLayerContainer) {
        return (Integer) drawingLayerContainer.retrieveOptionOrDefault(DrawingLayerContainer.OPTION_INT_WITH_DEFAULT, n);
    }

    public static Object getOption(OptionSetHolder holder, ConfigOption option) {
        return holder.getConfig().retrieveOption(option);
    }

    /**
     * object is passed only as the default to retrieveOptionOrDefault; nothing is written to the
     * config in this method.
     */
    public static Object replaceOption(OptionSetHolder holder, ConfigOption option, Object object) {
        return holder.getConfig().retrieveOptionOrDefault(option, object);
    }

    // State 1 detaches the view from its parent; states 2..4 map to VISIBLE, GONE and INVISIBLE.
    public static void applyViewState(int n, View view) {
        // throw null raises NullPointerException, so state 0 is rejected before any view is
        // touched.
        if (n == 0) {
            throw null;
        }
        // Shifting to 0-based picks the branch: state 1 gives n2 = 0 and removal, while 2, 3 and 4
        // give visibility changes. A state of 5 or more reaches the innermost return and leaves
        // the view unchanged.
        int n2 = n - 1;
        ViewGroup viewGroup = null;
        if (n2 != 0) {
            int n3;
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 != 3) {
                        return;
                    }
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                    // 4, 8 and 0 are View.INVISIBLE, View.GONE and View.VISIBLE, passed to
                    // setVisibility below.
                    n3 = 4;
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    n3 = 8;
                }
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                n3 = 0;
            }
            view.setVisibility(n3);
        } else {
            ViewParent viewParent = view.getParent();
            // Only a ViewGroup parent can remove the child. A null parent or any other ViewParent
            // leaves viewGroup null, so the view stays as it is and nothing is logged.
            if (viewParent instanceof ViewGroup) {
                viewGroup = (ViewGroup) viewParent;
            }
            if (viewGroup != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        }
    }

    // True for states 2 and 4; values outside 1..4 throw.
    public static boolean isSecondOrFourth(int n) {
        if (n == 1) {
            return false;
        } else if (n == 2) {
            return true;
        } else if (n == 3) {
            return false;
        } else if (n == 4) {
            return true;
        } else throw null;
    }

    // True for states 3 and 4; values outside 1..4 throw.
    public static boolean isThirdOrFourth(int n) {
        if (n == 1) {
            return false;
        } else if (n == 2) {
            return false;
        } else if (n == 3) {
            return true;
        } else if (n == 4) {
            return true;
        } else throw null;
    }

    /**
     * Shifts f by f2, scales by f3, then offsets by f4: f = 5, f2 = 1, f3 = 2, f4 = 3 gives (5 -
     * 1) * 2 + 3 = 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * appendInt("id", 7) returns "id7".
     */
    public static String appendInt(String string, int n) {
        return new StringBuilder(string).append(n).toString();
    }

    /**
     * value goes through StringBuilder.append(Object), so a null value appears as the text "null"
     * between the two strings.
     */
    public static String concatAround(String string, androidx.fragment.app.z_2 value, String string2) {
        return new StringBuilder(string).append(value).append(string2).toString();
    }

    public static String joinStrings(String string, String string2) {
        return new StringBuilder(string).append(string2).toString();
    }

    /**
     * The caller's builder is changed in place: both strings stay in it after the call, and the
     * result also includes whatever it held before.
     */
    public static String appendPair(StringBuilder stringBuilder, String string, String string2) {
        stringBuilder.append(string);
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilder(String string) {
        return new StringBuilder().append(string);
    }

    /**
     * A builder is returned rather than a String so callers can keep appending before calling
     * toString.
     */
    public static StringBuilder newBuilderOf(String string, String string2, String string3) {
        return new StringBuilder(string).append(string2).append(string3);
    }

    // Fixed service list in place of a ServiceLoader lookup.
    public static Iterator mainDispatcherFactories() {
        try {
            // The iterator yields exactly one element. Any Throwable from building the factory is
            // rethrown as ServiceConfigurationError, the error type ServiceLoader iteration
            // raises.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        }
        catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static void requireNullParcelable(Parcelable parcelable) {
        // Only null passes; any non-null Parcelable throws ClassCastException.
        if (parcelable == null) {
            return;
        }
        throw new ClassCastException();
    }

    public static void requireNullObject(Object object) {
        // Same rule as requireNullParcelable, for any object type.
        if (object == null) {
            return;
        }
        throw new ClassCastException();
    }

    public static void checkNotNullArg(String string, int n) {
        // n acts as a presence flag: nonzero returns at once, and zero throws. For example, "view"
        // produces the message "view must not be null".
        if (n != 0) {
            return;
        }
        NullPointerException nullPointerException = new NullPointerException(ViewStateUtils.concatStrings(string, " must not be null"));
        com.google.android.material.internal.q_2.f1(com.google.android.material.internal.q_2.class.getName(), nullPointerException);
        throw nullPointerException;
    }

    public static boolean getBooleanChecked(ValueSource source, int n, String string) {
        Boolean value = source.getBoolean(n);
        com.google.android.material.internal.q_2.t(string, value);
        // The return unboxes the Boolean, so a null value that reaches this line throws
        // NullPointerException.
        return value;
    }

    public static String concatStrings(String string, String string2) {
        // String concatenation turns a null argument into the text "null" instead of throwing.
        return string + string2;
    }

    public static void throwCastFailure(Object object) {
        // The argument is ignored; every call throws.
        throw new ClassCastException();
    }

    public static void throwIfNullParam(String string, int n) {
        // Same zero-means-missing rule as checkNotNullArg, but the message text is built from
        // string by a separate helper rather than by the fixed suffix.
        if (n != 0) {
            return;
        }
        NullPointerException nullPointerException = new NullPointerException(com.google.android.material.internal.q_2.D(string));
        com.google.android.material.internal.q_2.f1(com.google.android.material.internal.q_2.class.getName(), nullPointerException);
        throw nullPointerException;
    }

    // Options of config are layered over a copy of baseConfig.
    public static ImmutableOptionSet mergeConfigs(OptionSet config, OptionSet baseConfig) {
        if (config == null) {
            if (baseConfig == null) {
                // With both inputs null, the shared EMPTY set comes back without building a
                // mutable set.
                return ImmutableOptionSet.EMPTY;
            }
        }
        // With only config given, the merge starts from a new empty set, so the result holds just
        // config's options.
        MutableOptionSet merged = baseConfig != null ? MutableOptionSet.from(baseConfig) : MutableOptionSet.create();
        if (config != null) {
            for (ConfigOption option : (Set<ConfigOption>) config.listOptions()) {
                // Each option keeps the priority it had in config. How a key already present from
                // baseConfig is resolved is left to insertOption.
                merged.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            }
        }
        // For baseConfig {A} and config {B}, the result holds both A and B as an immutable set.
        return ImmutableOptionSet.from(merged);
    }
}
