package com.elterio.enyamusic.common.model;

import com.elterio.enyamusic.common.event.WxShareScent;
import com.elterio.zentelin.model.SwitchInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.config.ApiConfig;

/**
 * The app's shared run-time settings (one Koin single): the chosen instrument, the page source of
 * the link being opened, the server's feature switches and adverts, pedal and NEXG2 state, and
 * where the last WeChat share was started.
 * Written in Java so that callers can use both the property and the accessor form
 * (cpSourceStr = x and setCpSourceStr(x), isUkulele and isUkulele()).
 */
public class AppSettingModel {
    private String cpSourceStr = "";
    private InstrumentType currentInstrument = InstrumentType.GUITAR;
    private WxShareScent currentWxShareScent;
    public ArrayList<HomeAdModel> homeAdList = new ArrayList<>();
    public ArrayList<SwitchInfoModel.RecordsBean> switchList = new ArrayList<>();
    public boolean mFootStepDeviceConnect;
    public boolean mIsCurTopPageIsTunerActivity;
    public boolean mIsCurTopPageIsPedalUseActivity;
    public boolean needReloadMyLikeMusic;
    /** NEXG2 effect settings and their upper limits, keyed by effect type. */
    public HashMap<Integer, Integer[]> nexg2EffectSetting = new HashMap<>();
    public HashMap<Integer, Integer[]> nexg2EffectMaxValues = new HashMap<>();
    /** Drum fills by the bar they fit, e.g. "4/4". */
    public HashMap<String, List<NewDrumFlowerData>> flowerMap = new HashMap<>();

    public String getCpSourceStr() {
        return cpSourceStr;
    }

    public void setCpSourceStr(String cpSourceStr) {
        this.cpSourceStr = cpSourceStr;
    }

    public InstrumentType getCurrentInstrument() {
        return currentInstrument;
    }

    public void setCurrentInstrument(InstrumentType currentInstrument) {
        this.currentInstrument = currentInstrument;
    }

    public WxShareScent getCurrentWxShareScent() {
        return currentWxShareScent;
    }

    public void setCurrentWxShareScent(WxShareScent currentWxShareScent) {
        this.currentWxShareScent = currentWxShareScent;
    }

    public boolean isUkulele() {
        return currentInstrument == InstrumentType.UKULELE;
    }

    /** This build is the domestic app. */
    public boolean isInternationApp() {
        return false;
    }

    public Env getCurrentEnv() {
        return new Env(ApiConfig.Companion.getInstance().getApiHttpsHost());
    }

    /** The back end the app talks to, named by its host. */
    public static class Env {
        public final String envName;

        Env(String envName) {
            this.envName = envName;
        }
    }
}
