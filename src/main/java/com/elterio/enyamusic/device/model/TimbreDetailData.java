/*
 * Models one timbre's settings as a tree of plain holders: the root owns one EqList, SoundList and
 * VoiceList, and EqList and VoiceList in turn hold EqDTO band lists, a VolumeVO and a Rever. Every
 * reference field starts as an empty list or a new default object, so a new instance can be walked
 * down to any leaf without null checks. The classes declare getters only, and each list getter
 * returns the instance's own list, so adding to or removing from it changes the instance.
 */
package com.elterio.enyamusic.device.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A NOVA GO timbre's stored settings (nova timbre assets, server tone detail): guitar EQ with its
 * volumes (output = passageway 1, addShock = passageway 0), guitar effects, and the voice chain.
 */
public class TimbreDetailData {
    /**
     * Starts as an empty group, so a fresh instance answers getEqList(), getSoundList() and
     * getVoiceList() with objects rather than null.
     */
    private EqList eqList = new EqList();
    private SoundList soundList = new SoundList();
    private VoiceList voiceList = new VoiceList();

    public EqList getEqList() {
        return eqList;
    }

    public SoundList getSoundList() {
        return soundList;
    }

    public VoiceList getVoiceList() {
        return voiceList;
    }

    public static class EqList {
        private VolumeVO volumeVO = new VolumeVO();
        /**
         * Both band lists hold the same EqDTO type, and nothing here sorts or checks them, so
         * bands keep whatever order and count the data gave.
         */
        private List<EqDTO> output = new ArrayList<>();
        private List<EqDTO> addShock = new ArrayList<>();

        public VolumeVO getVolumeVO() {
            return volumeVO;
        }

        public List<EqDTO> getOutput() {
            return output;
        }

        public List<EqDTO> getAddShock() {
            return addShock;
        }
    }

    public static class VolumeVO {
        /**
         * Both volumes are floats and read 0.0 when never filled.
         */
        private float outputVolume;
        private float addShockVolume;

        public float getOutputVolume() {
            return outputVolume;
        }

        public float getAddShockVolume() {
            return addShockVolume;
        }
    }

    /**
     * One filter band, shared by both EqList lists and VoiceList.eq; its ints read 0 and its
     * floats 0.0 when a value was never filled.
     */
    public static class EqDTO {
        private int filterNum;
        private int fileType;
        private int frequency;
        private float gain;
        private float qvalue;

        public int getFilterNum() {
            return filterNum;
        }

        public int getFileType() {
            return fileType;
        }

        public int getFrequency() {
            return frequency;
        }

        public float getGain() {
            return gain;
        }

        public float getQvalue() {
            return qvalue;
        }
    }

    public static class SoundList {
        /**
         * Every guitar effect value is an int, so no value here can hold a fraction.
         */
        private int delayTime;
        private int echoAttenuation;
        private int lowCutoffFrequency;
        private int turbo;
        /**
         * These four rever fields belong to the guitar effects; Rever has fields of the same names
         * for the voice chain, and the two sets are separate.
         */
        private int reverDry;
        private int reverWet;
        private int reverRoom;
        private int reverDamping;
        private int compressRate;
        private int chorus;

        public int getDelayTime() {
            return delayTime;
        }

        public int getEchoAttenuation() {
            return echoAttenuation;
        }

        public int getLowCutoffFrequency() {
            return lowCutoffFrequency;
        }

        public int getTurbo() {
            return turbo;
        }

        public int getReverDry() {
            return reverDry;
        }

        public int getReverWet() {
            return reverWet;
        }

        public int getReverRoom() {
            return reverRoom;
        }

        public int getReverDamping() {
            return reverDamping;
        }

        public int getCompressRate() {
            return compressRate;
        }

        public int getChorus() {
            return chorus;
        }
    }

    public static class VoiceList {
        private float micVolume;
        /**
         * The voice chain reuses EqDTO, so a voice band carries the same five values as a guitar
         * band.
         */
        private List<EqDTO> eq = new ArrayList<>();
        private Rever rever = new Rever();

        public float getMicVolume() {
            return micVolume;
        }

        public List<EqDTO> getEq() {
            return eq;
        }

        public Rever getRever() {
            return rever;
        }
    }

    public static class Rever {
        private int reverDry;
        private int reverWet;
        private int reverRoom;
        private int reverDamping;

        public int getReverDry() {
            return reverDry;
        }

        public int getReverWet() {
            return reverWet;
        }

        public int getReverRoom() {
            return reverRoom;
        }

        public int getReverDamping() {
            return reverDamping;
        }
    }
}
