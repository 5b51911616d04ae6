// Stand-in for AndroidX Navigation's NavGraph: a destination holding destinations, read
// from an XML resource.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.navigation.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class NavGraph extends NavDestination {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static final Companion Companion = new Companion();

    public int startDestinationId;
    final List<NavDestination> children = new ArrayList<>();

    /** The best deep-link match, or null. */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        if (request.uri == null) {
            return null;
        }
        for (NavDestination child : children) {
            DeepLinkMatch match = child instanceof NavGraph ? ((NavGraph) child).matchDeepLink(request) : null;
            // Only an exact match of the whole uri string counts, and the first one wins; AndroidX
            // matches uri patterns with arguments and picks the best match.
            if (match == null && request.uri.toString().equals(child.deepLink)) {
                match = new DeepLinkMatch(child, new Bundle());
            }
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /** The destination with that id here or below, or null. */
    public NavDestination find(int id) {
        if (this.id == id) {
            return this;
        }
        for (NavDestination child : children) {
            NavDestination found = child instanceof NavGraph ? ((NavGraph) child).find(id) : child.id == id ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads the graph of an XML resource. */
    public static NavGraph inflate(Resources resources, int xmlId) {
        Deque<NavGraph> graphs = new ArrayDeque<>();
        NavGraph root = null;
        NavDestination last = null;
        try (XmlResourceParser parser = resources.getXml(xmlId)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.END_TAG && "navigation".equals(parser.getName())) {
                    graphs.pop();
                }
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                TypedArray a = resources.obtainAttributes(parser, new int[]{R.attr.startDestination, R.attr.uri});
                if ("deepLink".equals(parser.getName())) {
                    last.deepLink = a.getString(1);
                } else {
                    // Every tag other than deepLink becomes a destination here, action and
                    // argument included; AndroidX's NavInflater reads those as parts of the
                    // enclosing destination.
                    NavDestination destination = "navigation".equals(parser.getName()) ? new NavGraph() : new NavDestination();
                    destination.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    destination.className = parser.getAttributeValue(ANDROID, "name");
                    if (graphs.isEmpty()) {
                        root = (NavGraph) destination;
                    } else {
                        destination.parent = graphs.peek();
                        graphs.peek().children.add(destination);
                    }
                    if (destination instanceof NavGraph) {
                        ((NavGraph) destination).startDestinationId = a.getResourceId(0, 0);
                        graphs.push((NavGraph) destination);
                    }
                    last = destination;
                }
                a.recycle();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + resources.getResourceName(xmlId), e);
        }
        return root;
    }

    public static final class Companion {
        /** The start destination, through nested graphs. */
        public NavDestination findStartDestination(NavGraph graph) {
            NavDestination start = graph;
            while (start instanceof NavGraph) {
                start = ((NavGraph) start).find(((NavGraph) start).startDestinationId);
            }
            return start;
        }
    }
}
