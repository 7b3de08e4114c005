/*
 * Starts a prepared MediaPlayer at a fixed volume; both modes take the same path, so the mode does
 * not change the outcome.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.media.MediaPlayer;

public final class PreparedVolumeListener implements MediaPlayer.OnPreparedListener
{
    public final int mode;
    public final int volume;

    public PreparedVolumeListener(int volume, int mode)
    {
        this.mode = mode;
        this.volume = volume;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer)
    {
        int currentMode = this.mode;
        int currentVolume = this.volume;
        switch (currentMode)
        {
            case 0:
                // The int is widened to the float setVolume takes, so a volume of 1 becomes 1.0f
                // on both channels; it is set before start so playback begins at that level.
                mediaPlayer.setVolume(currentVolume, currentVolume);
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.setVolume(currentVolume, currentVolume);
                mediaPlayer.start();
                return;
        }
    }
}
