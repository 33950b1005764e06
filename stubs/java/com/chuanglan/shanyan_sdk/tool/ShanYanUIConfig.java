// Stand-in for the Shanyan one-click login SDK: the look of its authorisation page (kept only; setters named as the app calls them).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> values;

    ShanYanUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        /** logo image */
        public Builder S1(Drawable logo) {
            return put("logo", logo);
        }

        /** logo offset */
        public Builder T1(int value) {
            return put("logoOffset", value);
        }

        /** logo hidden */
        public Builder R1(boolean value) {
            return put("logoHidden", value);
        }

        /** phone number colour */
        public Builder V1(int color) {
            return put("numberColor", color);
        }

        /** phone number offset */
        public Builder U1(int value) {
            return put("numberOffset", value);
        }

        /** login button text */
        public Builder N1(String text) {
            return put("buttonText", text);
        }

        /** login button text colour */
        public Builder O1(int color) {
            return put("buttonTextColor", color);
        }

        /** login button background */
        public Builder L1(Drawable background) {
            return put("buttonBackground", background);
        }

        /** login button width */
        public Builder M1(int value) {
            return put("buttonWidth", value);
        }

        /** login button text size */
        public Builder P1(int value) {
            return put("buttonTextSize", value);
        }

        /** login button height */
        public Builder K1(int value) {
            return put("buttonHeight", value);
        }

        /** login button offset */
        public Builder Q1(int value) {
            return put("buttonOffset", value);
        }

        /** a further switch the app turns off */
        public Builder W1(boolean value) {
            return put("W1", value);
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(new HashMap<>(values));
        }
    }
}
