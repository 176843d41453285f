package com.dranetor.music.model.render;

import com.dranetor.music.model.ScorePartwise;

/** Takes from the score what it draws. */
public interface SimpleParser {
    void parse(ScorePartwise scorePartwise, MusicConfig musicConfig);
}
