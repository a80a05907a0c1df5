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
    ImageButton imo;
    TextView textplay;
    ListView lilis;
    ArrayAdapter<CharSequence> adapter;
    MediaPlayer mp;
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both ad types shown later in this class are requested here.
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL | Appodeal.BANNER);
        // The banner's view id is set before the banner is shown into it.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        // Gives mp a value before any track is picked, so the play button and onDestroy never see
        // null.
        mp=new MediaPlayer();

        imo=findViewById(R.id.imo);
        imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon shows what the next tap does: stop while playing, playe while paused.
                if (!mp.isPlaying()){
                    mp.start();
                    if (mp.isPlaying()){imo.setImageResource(R.drawable.stop);}
                } else{
                    imo.setImageResource(R.drawable.playe);
                    mp.pause();}
            }
        });
        textplay=findViewById(R.id.textplay);
        lilis=findViewById(R.id.lilis);
        lilis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                textplay.setText(""+adapter.getItem(pos));
                // The clicked row's text is matched against fixed titles, so these strings must
                // equal the entries in R.array.musik exactly; a row that matches none leaves the
                // current player and icon as they were.
                String xxx=String.valueOf(((TextView) view).getText());

                // Only a playing track is reset here; the replaced player is released below.
                MediaPlayer old=mp;
                if (mp.isPlaying()){mp.reset();}
                // Each match replaces mp with a new player for that raw track, sets the stop icon
                // through play(), then starts playback.
                if (xxx.equals("1.Cahaya")){mp=MediaPlayer.create(getApplicationContext(),R.raw.cahaya);play();mp.start();}
                if (xxx.equals("2.Usik")){mp=MediaPlayer.create(getApplicationContext(),R.raw.usik);play();mp.start();}
                if (xxx.equals("3.Halu")){mp=MediaPlayer.create(getApplicationContext(),R.raw.halu);play();mp.start();}
                if (xxx.equals("4.Mungkin")){mp=MediaPlayer.create(getApplicationContext(),R.raw.mungkin);play();mp.start();}
                if (xxx.equals("5.Bicara")){mp=MediaPlayer.create(getApplicationContext(),R.raw.bicara);play();mp.start();}
                if (xxx.equals("6.Harusnya Aku")){mp=MediaPlayer.create(getApplicationContext(),R.raw.harusnyaaku);play();mp.start();}
                if (xxx.equals("7.Saat Bahagia")){mp=MediaPlayer.create(getApplicationContext(),R.raw.saatbahagia);play();mp.start();}
                if (xxx.equals("8.Celengan Rindu")){mp=MediaPlayer.create(getApplicationContext(),R.raw.celenganrindu);play();mp.start();}
                if (xxx.equals("9.Friendzone")){mp=MediaPlayer.create(getApplicationContext(),R.raw.friendzone);play();mp.start();}
                if (xxx.equals("10.Selir Hati")){mp=MediaPlayer.create(getApplicationContext(),R.raw.selirhati);play();mp.start();}
                if (xxx.equals("11.Tolong")){mp=MediaPlayer.create(getApplicationContext(),R.raw.tolong);play();mp.start();}
                if (xxx.equals("12.Sudahi Perih Ini")){mp=MediaPlayer.create(getApplicationContext(),R.raw.sudahiperihini);play();mp.start();}
                if (xxx.equals("13.Terukir Di Bintang")){mp=MediaPlayer.create(getApplicationContext(),R.raw.terukirdibintang);play();mp.start();}
                if (xxx.equals("14.Trouble is Friend")){mp=MediaPlayer.create(getApplicationContext(),R.raw.troubleisafriend);play();mp.start();}
                if (xxx.equals("15.Amin Paling Serius feat Rey")){mp=MediaPlayer.create(getApplicationContext(),R.raw.aminpalingseriusreyfeby);play();mp.start();}
                if (xxx.equals("16.Rindu Tak Bersuara")){mp=MediaPlayer.create(getApplicationContext(),R.raw.rindutakbersuara);play();mp.start();}
                if (old!=mp){old.release();}
            }
        });
        adapter=ArrayAdapter.createFromResource(getApplicationContext(),R.array.musik,android.R.layout.simple_list_item_1);
        lilis.setAdapter(adapter);
    }
    private void play(){imo.setImageResource(R.drawable.stop);}

    /**
     * Asks before closing: No only dismisses the dialog, and Yes finishes the activity.
     */
    private void eksit(){
        AlertDialog.Builder alBui = new AlertDialog.Builder(this);
        alBui.setTitle("Are you sure to exit?");
        alBui.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }});
        alBui.setMessage("Exit application");
        alBui.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }});
        alBui.show();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the exit dialog is built, so Back shows both.
        Appodeal.show(this, Appodeal.INTERSTITIAL);
        eksit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player mp holds at this point.
        mp.release();
        finish();
    }
}
