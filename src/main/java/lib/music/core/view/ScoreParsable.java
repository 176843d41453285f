package lib.music.core.view;

import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.render.MusicConfig;

/** A score view that takes the score and its settings before it draws. */
public interface ScoreParsable {
    void parse(ScorePartwise scorePartwise, MusicConfig config);
}
