package com.dranetor.music.model;

/**
 * One sound track (MIDI channel) of a score in the mixer: its part's name, channel, program and
 * the user's mute, solo and volume.
 */
public class ChannelItem {
    private final String channelName;
    private final int channelId;
    private final int program;
    private boolean mute;
    private boolean single;
    private float volumePercent = 1f;

    public ChannelItem(String channelName, int channelId, int program) {
        this.channelName = channelName;
        this.channelId = channelId;
        this.program = program;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getProgram() {
        return program;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public float getVolumePercent() {
        return volumePercent;
    }

    public void setVolumePercent(float volumePercent) {
        this.volumePercent = volumePercent;
    }
}
