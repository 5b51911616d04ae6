// Stand-in for AndroidX Navigation's NavGraph (shrunk names): a destination holding destinations, read
// from an XML resource.
package j1;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.navigation.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class q_2 extends p_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Start destinations. */
    public static final Companion x = new Companion();

    /** The start destination's id. */
    public int u;
    final List<p_2> children = new ArrayList<>();

    /** The best deep-link match, or null. */
    public p_2.b_2 k(n_2 request) {
        if (request.a == null) {
            return null;
        }
        for (p_2 child : children) {
            p_2.b_2 match = child instanceof q_2 ? ((q_2) child).k(request) : null;
            if (match == null && request.a.toString().equals(child.deepLink)) {
                match = new p_2.b_2(child, new Bundle());
            }
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /** The destination with that id here or below, or null. */
    public p_2 find(int id) {
        if (q == id) {
            return this;
        }
        for (p_2 child : children) {
            p_2 found = child instanceof q_2 ? ((q_2) child).find(id) : child.q == id ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads the graph of an XML resource. */
    public static q_2 inflate(Resources resources, int xmlId) {
        Deque<q_2> graphs = new ArrayDeque<>();
        q_2 root = null;
        p_2 last = null;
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
                    p_2 destination = "navigation".equals(parser.getName()) ? new q_2() : new p_2();
                    destination.q = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    destination.className = parser.getAttributeValue(ANDROID, "name");
                    if (graphs.isEmpty()) {
                        root = (q_2) destination;
                    } else {
                        destination.k = graphs.peek();
                        graphs.peek().children.add(destination);
                    }
                    if (destination instanceof q_2) {
                        ((q_2) destination).u = a.getResourceId(0, 0);
                        graphs.push((q_2) destination);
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
        public p_2 a(q_2 graph) {
            p_2 start = graph;
            while (start instanceof q_2) {
                start = ((q_2) start).find(((q_2) start).u);
            }
            return start;
        }
    }
}
