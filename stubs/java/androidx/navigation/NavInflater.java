// Stand-in for androidx.navigation.NavInflater (navigation AAR): reads a res/navigation graph:
// <navigation android:id app:startDestination> holding <fragment android:id android:name
// android:label> destinations with <action android:id app:destination>, and nested <navigation>.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Builds destinations only from <fragment> and nested <navigation> elements and the target ids of
 * their <action> elements; unlike the library, it skips <argument>, <deepLink>, <include>,
 * <activity> and <dialog> elements.
 */
public class NavInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG || !"navigation".equals(parser.getName())) {
                throw new IllegalArgumentException("No <navigation> root in "
                        + context.getResources().getResourceName(graphResId));
            }
            return (NavGraph) readDestination(parser);
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Cannot read navigation graph "
                    + context.getResources().getResourceName(graphResId), e);
        }
    }

    /** Reads the element the parser is on, with its children, and leaves the parser on its end tag. */
    private NavDestination readDestination(XmlResourceParser parser) throws XmlPullParserException, IOException {
        NavDestination destination = "navigation".equals(parser.getName()) ? new NavGraph() : new NavDestination();
        destination.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
        destination.className = parser.getAttributeValue(ANDROID, "name");
        int labelRes = parser.getAttributeResourceValue(ANDROID, "label", 0);
        destination.label = labelRes != 0 ? context.getText(labelRes)
                : parser.getAttributeValue(ANDROID, "label");
        if (destination instanceof NavGraph) {
            ((NavGraph) destination).startDestination = attributeResource(parser, "startDestination");
        }
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && !(type == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            if ("action".equals(parser.getName())) {
                // Only the target id is kept, while the library's actions also carry navigation
                // options such as popUpTo and default arguments.
                destination.actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0),
                        attributeResource(parser, "destination"));
            } else if (destination instanceof NavGraph
                    && ("fragment".equals(parser.getName()) || "navigation".equals(parser.getName()))) {
                ((NavGraph) destination).addDestination(readDestination(parser));
            }
        }
        return destination;
    }

    /** The resource value of the app attribute with this name (app:startDestination, app:destination). */
    private static int attributeResource(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
