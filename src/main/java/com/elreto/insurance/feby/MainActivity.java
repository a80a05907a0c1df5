/*
 * Plays one of sixteen bundled audio tracks picked from a list, with one button toggling play and
 * pause, alongside Appodeal banner and interstitial ads. The list entries come from a string array
 * resource; tapping an entry shows its text in the label, matches the row's title against fixed
 * strings, installs a new MediaPlayer for the matching raw track and releases the old one. The
 * button and the list share the mp field, so the button always acts on whichever player the list
 * installed last. Back shows an interstitial and then asks before finishing, and onDestroy
 * releases the current player.
 */
package com.elreto.insurance.feby;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class MainActivity extends AppCompatActivity {
    ImageButton playButton;
    TextView textplay;
    ListView songList;
    ArrayAdapter<CharSequence> adapter;
    MediaPlayer mp;
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL | Appodeal.BANNER);
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        // Starts with no data source, so the button has no track to play until a list tap installs
        // one.
        mp=new MediaPlayer();

        playButton=findViewById(R.id.imo);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stop icon is set only if start() really put the player into the playing
                // state; otherwise the icon is left unchanged.
                if (!mp.isPlaying()){
                    mp.start();
                    if (mp.isPlaying()){playButton.setImageResource(R.drawable.stop);}
                } else{
                    playButton.setImageResource(R.drawable.playe);
                    mp.pause();}
            }
        });
        textplay=findViewById(R.id.textplay);
        songList=findViewById(R.id.lilis);
        songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The label text comes from the adapter, while the title below comes from the
                // tapped row's view; both name the same entry.
                textplay.setText(""+adapter.getItem(pos));
                // The cast holds because the simple_list_item_1 row layout is a single TextView.
                String title=String.valueOf(((TextView) view).getText());

                // Only a playing track is reset here; the replaced player is released below.
                MediaPlayer old=mp;
                if (mp.isPlaying()){mp.reset();}
                // Each match replaces mp with a new player for that raw track, sets the stop icon
                // through showStop(), then starts playback.
                if (title.equals("1.Cahaya")){mp=MediaPlayer.create(getApplicationContext(),R.raw.cahaya);showStop();mp.start();}
                if (title.equals("2.Usik")){mp=MediaPlayer.create(getApplicationContext(),R.raw.usik);showStop();mp.start();}
                if (title.equals("3.Halu")){mp=MediaPlayer.create(getApplicationContext(),R.raw.halu);showStop();mp.start();}
                if (title.equals("4.Mungkin")){mp=MediaPlayer.create(getApplicationContext(),R.raw.mungkin);showStop();mp.start();}
                if (title.equals("5.Bicara")){mp=MediaPlayer.create(getApplicationContext(),R.raw.bicara);showStop();mp.start();}
                if (title.equals("6.Harusnya Aku")){mp=MediaPlayer.create(getApplicationContext(),R.raw.harusnyaaku);showStop();mp.start();}
                if (title.equals("7.Saat Bahagia")){mp=MediaPlayer.create(getApplicationContext(),R.raw.saatbahagia);showStop();mp.start();}
                if (title.equals("8.Celengan Rindu")){mp=MediaPlayer.create(getApplicationContext(),R.raw.celenganrindu);showStop();mp.start();}
                if (title.equals("9.Friendzone")){mp=MediaPlayer.create(getApplicationContext(),R.raw.friendzone);showStop();mp.start();}
                if (title.equals("10.Selir Hati")){mp=MediaPlayer.create(getApplicationContext(),R.raw.selirhati);showStop();mp.start();}
                if (title.equals("11.Tolong")){mp=MediaPlayer.create(getApplicationContext(),R.raw.tolong);showStop();mp.start();}
                if (title.equals("12.Sudahi Perih Ini")){mp=MediaPlayer.create(getApplicationContext(),R.raw.sudahiperihini);showStop();mp.start();}
                if (title.equals("13.Terukir Di Bintang")){mp=MediaPlayer.create(getApplicationContext(),R.raw.terukirdibintang);showStop();mp.start();}
                if (title.equals("14.Trouble is Friend")){mp=MediaPlayer.create(getApplicationContext(),R.raw.troubleisafriend);showStop();mp.start();}
                if (title.equals("15.Amin Paling Serius feat Rey")){mp=MediaPlayer.create(getApplicationContext(),R.raw.aminpalingseriusreyfeby);showStop();mp.start();}
                if (title.equals("16.Rindu Tak Bersuara")){mp=MediaPlayer.create(getApplicationContext(),R.raw.rindutakbersuara);showStop();mp.start();}
                // If no title matched, mp is still the old player and is kept rather than
                // released, so tapping an unknown entry leaves the previous track loaded (reset if
                // it was playing).
                if (old!=mp){old.release();}
            }
        });
        // The titles in R.array.musik must equal the literals above exactly, including the number
        // prefix, or tapping them loads no track; the adapter is set after the listener, which
        // reads it only on a tap.
        adapter=ArrayAdapter.createFromResource(getApplicationContext(),R.array.musik,android.R.layout.simple_list_item_1);
        songList.setAdapter(adapter);
    }
    private void showStop(){playButton.setImageResource(R.drawable.stop);}

    /**
     * No only dismisses the dialog and leaves the activity running; Yes finishes it.
     */
    private void confirmExit(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure to exit?");
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }});
        builder.setMessage("Exit application");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }});
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never closes the activity directly; only
        // the dialog's Yes does.
        Appodeal.show(this, Appodeal.INTERSTITIAL);
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the current player needs releasing here, since each replaced player was released
        // when the list swapped it out.
        mp.release();
        finish();
    }
}
