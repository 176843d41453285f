/*
 * Merchant list from a reply: each DataBean pairs a merchant id with its name.
 */
package com.elterio.enyamusic.common.model;

import java.util.List;

/** The merchants a device can be activated at. */
public class MuteGuitarActiveShopData {
    /**
     * No initializer: getData returns null until parsed data sets it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
