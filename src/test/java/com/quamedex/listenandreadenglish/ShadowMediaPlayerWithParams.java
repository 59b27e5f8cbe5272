package com.quamedex.listenandreadenglish;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** ShadowMediaPlayer leaves the native get/setPlaybackParams unshadowed (get returns null): keep them in a field. */
@Implements(MediaPlayer.class)
public class ShadowMediaPlayerWithParams extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() { return params; }

    @Implementation
    protected void setPlaybackParams(PlaybackParams p) { params = p; }
}
