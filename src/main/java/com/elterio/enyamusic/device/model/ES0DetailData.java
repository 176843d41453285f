/*
 * Data holder for an ES0/SP1 timbre's EQ settings. Each EQ carries a type and a list of
 * frequency/scope pairs. Fields start as empty strings and empty lists rather than null.
 */
package com.elterio.enyamusic.device.model;

import java.util.ArrayList;
import java.util.List;

/** An ES0/SP1 timbre's settings; here its EQs, one per type ("1" bluetooth, "2" speaker ...). */
public class ES0DetailData {
    /**
     * There is no setter, and getEq returns this same list, so callers change the EQs in place.
     */
    private List<EQ> eq = new ArrayList<>();

    public List<EQ> getEq() {
        return eq;
    }

    /** One EQ: its type and a value (scope, slider position 0-24) per frequency. */
    public static class EQ {
        private String type = "";
        private List<ArrayBean> array = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ArrayBean> getArray() {
            return array;
        }

        /**
         * Replaces the list reference; a list obtained earlier from getArray no longer belongs to
         * this EQ.
         */
        public void setArray(List<ArrayBean> array) {
            this.array = array;
        }

        public static class ArrayBean {
            /**
             * Both values are kept as text, and readers parse them as needed.
             */
            private String frequency = "";
            private String scope = "";

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getScope() {
                return scope;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }
        }
    }
}
