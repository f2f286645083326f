// Stand-in for AndroidX navigation's NavController (with the part of NavHostFragment that starts it):
// reads a navigation graph of fragment destinations and actions, shows the start destination in a
// container of the activity and, on navigate, replaces it with the action's destination, which takes
// the directions' arguments, on the back stack. The container view holds the controller as its tag.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final FragmentActivity activity;
    private final int containerId;
    private final SparseArray<String> destinations = new SparseArray<>();
    private final SparseIntArray actions = new SparseIntArray();

    public NavController(FragmentActivity activity, int containerId, int graphResId) {
        this.activity = activity;
        this.containerId = containerId;
        int start = 0;
        try (XmlResourceParser graph = activity.getResources().getXml(graphResId)) {
            for (int event = graph.next(); event != XmlPullParser.END_DOCUMENT; event = graph.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (graph.getName()) {
                    case "navigation":
                        start = reference(graph, "startDestination");
                        break;
                    case "fragment":
                        destinations.put(graph.getAttributeResourceValue(ANDROID, "id", 0), graph.getAttributeValue(ANDROID, "name"));
                        break;
                    case "action":
                        // Every action goes into one map, whichever element holds it, so any
                        // action works from any destination; AndroidX resolves actions from the
                        // current destination.
                        actions.put(graph.getAttributeResourceValue(ANDROID, "id", 0), reference(graph, "destination"));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the navigation graph", e);
        }
        activity.findViewById(containerId).setTag(this);
        show(start, null, false);
    }

    private static int reference(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public void navigate(NavDirections directions) {
        int destination = actions.get(directions.getActionId());
        if (destination == 0) {
            throw new IllegalArgumentException("Navigation action " + directions.getActionId() + " cannot be found");
        }
        show(destination, directions.getArguments(), true);
    }

    private void show(int destination, Bundle arguments, boolean addToBackStack) {
        try {
            // The class name is instantiated through its no-argument constructor, where AndroidX
            // uses the FragmentManager's FragmentFactory.
            Fragment fragment = (Fragment) Class.forName(destinations.get(destination)).getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments);
            activity.getSupportFragmentManager().replace(containerId, fragment, addToBackStack);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot show destination " + destination, e);
        }
    }
}
