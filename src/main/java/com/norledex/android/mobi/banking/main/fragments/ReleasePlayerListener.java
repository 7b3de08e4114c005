/*
 * Frees a MediaPlayer once playback completes by calling release in every mode; the stored mode
 * does not change the outcome.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener
{
    public final int mode;

    public ReleasePlayerListener(int mode)
    {
        this.mode = mode;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer)
    {
        switch (this.mode)
        {
            case 0:
                // After release the player can no longer be used.
                mediaPlayer.release();
                return;
            default:
                mediaPlayer.release();
                return;
        }
    }
}
