// Player stand-in: the player's view; nothing is decoded, so it shows only its children.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.b.y;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; ExoPlayer's PlayerView renders the player's video and shows its controls.
     */
    public void setPlayer(y player) {
    }
}
