package com.elterio.enyamusic.device.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The NOVA GO timbre list: from the nova assets or the server's tone list. */
public class TimbreData {
    private List<RecordsBean> records = new ArrayList<>();

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** Takes the records as read from a JSON array. */
    public void setRecords(RecordsBean[] records) {
        this.records = records == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(records));
    }

    /**
     * One timbre: the 3-byte package the app sends to switch to it and the package the device
     * reports for it. The effects entry of the list has isEffector set.
     */
    public static class RecordsBean implements Serializable {
        private String id = "";
        private String name = "";
        private String timbreSendPackage;
        private String timbreResponsePackage = "";
        private boolean isEffector;
        private boolean isEffectorEnable;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimbreSendPackage() {
            return timbreSendPackage;
        }

        public String getTimbreResponsePackage() {
            return timbreResponsePackage;
        }

        public boolean isEffector() {
            return isEffector;
        }

        public void setEffector(boolean effector) {
            isEffector = effector;
        }

        public boolean isEffectorEnable() {
            return isEffectorEnable;
        }

        public void setEffectorEnable(boolean effectorEnable) {
            isEffectorEnable = effectorEnable;
        }
    }
}
