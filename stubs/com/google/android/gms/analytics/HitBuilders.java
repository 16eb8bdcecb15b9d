/*
 * Stand-in for Google Play services' HitBuilders, which is not served here: the event builder
 * collects the event's fields into the map that Tracker.send takes.
 */
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public final class HitBuilders {

    private HitBuilders() {
    }

    public static final class EventBuilder {

        private final Map<String, String> fields = new TreeMap<String, String>();

        public EventBuilder setCategory(final String category) {
            // Plain key names, unlike the real builder's &ec-style keys.
            fields.put("category", category);
            return this;
        }

        public EventBuilder setAction(final String action) {
            fields.put("action", action);
            return this;
        }

        public EventBuilder setLabel(final String label) {
            fields.put("label", label);
            return this;
        }

        public EventBuilder setValue(final long value) {
            fields.put("value", String.valueOf(value));
            return this;
        }

        public Map<String, String> build() {
            return new TreeMap<String, String>(fields);
        }
    }
}
