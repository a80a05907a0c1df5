/*
 * Robolectric tests that drive MainActivity through its lifecycle, song picks, play-button clicks
 * and back presses, then check the song list, the player's source and state, the button image and
 * the ad requests. Each test gets a fresh activity from openApp and reads its fields (songList,
 * adapter, mp, playButton, textplay) directly. Ad requests are seen only as "show ad types N"
 * lines under the Appodeal log tag, so those checks depend on the ad class writing exactly that
 * text.
 */
package com.elreto.insurance.feby;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListAdapter;

import com.appodeal.ads.Appodeal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openApp() {
        // Each raw track plays for a second, as if Android decoded it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // The media info provider must be set before setup(), which runs create, start and resume,
        // so any player made during setup already has a duration.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void opensWithSongListPlayButtonAndBanner() {
        ListAdapter songs = activity.songList.getAdapter();
        // There are 16 rows, so position 15 is the last, and its text begins with its 1-based
        // number.
        assertEquals(16, songs.getCount());
        assertEquals("16.Rindu Tak Bersuara", songs.getItem(15).toString());
        assertEquals(R.drawable.playe, shownImage());
        assertTrue(adRequested("show ad types " + Appodeal.BANNER_VIEW));
    }

    @Test
    public void pickingSongsPlaysEachOwnTrack() {
        pick(1);
        assertEquals("2.Usik", activity.textplay.getText().toString());
        assertPlaying(R.raw.usik);
        // Keep the first player so the test can check that picking another song moved it to END,
        // the state it reaches after release.
        MediaPlayer first = activity.mp;
        pick(13);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertPlaying(R.raw.troubleisafriend);
    }

    @Test
    public void buttonPausesAndResumes() {
        pick(4);
        // pick(4) starts bicara, so the first click pauses it and the second must resume that same
        // track.
        activity.playButton.performClick();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.playe, shownImage());
        activity.playButton.performClick();
        assertPlaying(R.raw.bicara);
    }

    @Test
    public void buttonBeforeAnySongDoesNotCrash() {
        // Android's player answers start() without a track by an error event, not a throw.
        shadowOf(activity.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        activity.playButton.performClick();
        // Running the looper delivers any queued error callback before the asserts.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.mp.isPlaying());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        activity.onBackPressed();
        assertTrue(adRequested("show ad types " + Appodeal.INTERSTITIAL));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to exit?", shadowOf(dialog).getTitle().toString());
        assertEquals("Exit application", shadowOf(dialog).getMessage().toString());
        // The negative button must close the dialog and leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        MediaPlayer player = activity.mp;
        // Taking the activity down to destroy must release the player it held.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private void pick(int position) {
        // There is no layout pass, so the row is built from the adapter, and the position doubles
        // as the item id.
        View row = activity.adapter.getView(position, null, activity.songList);
        activity.songList.performItemClick(row, position, position);
    }

    private void assertPlaying(int track) {
        assertTrue(activity.mp.isPlaying());
        assertEquals(track, shadowOf(activity.mp).getSourceResId());
        assertEquals(R.drawable.stop, shownImage());
    }

    private int shownImage() {
        // Gives the resource id the button's drawable was loaded from.
        return shadowOf(activity.playButton.getDrawable()).getCreatedFromResId();
    }

    private boolean adRequested(String request) {
        // Only an exact match on the whole message counts.
        return ShadowLog.getLogsForTag("Appodeal").stream().anyMatch(log -> log.msg.equals(request));
    }
}
