/*
 * Runs a four-seat card game, with three computer seats and one human seat, together with the
 * menus, option pages, score tables and account screens around it. The inner GraphicsView draws
 * everything onto an off-screen bitmap. The integer Mode picks what onDraw paints and which touch
 * zones onTouchEvent honours. Touch handlers change Mode, ModeMenu and game flags and then call
 * invalidate; some screens swap in an XML layout whose buttons call the OnMyButtonClick methods,
 * which open and close a panel through Ok12 and then hand back to the canvas view. Round state
 * lives in GraphicsView fields: XX is the seat to act, YY the draw or discard phase, ZZ the chosen
 * source or action, and Move marks a card in flight. Settings, the local top three and the player
 * seats persist as strings in the Champions preferences, the saved login in Account, and server
 * calls go through the static GAMES and CARDS0 helpers, whose WTGood flag is read after each call.
 */
package ru.solberen.g31;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {


    /**
     * Shared by the two preference files this code uses: Champions, which holds settings, the
     * local top three, the seats and the licence key, and Account, which holds the saved nick and
     * password. Whichever method ran last leaves its file here.
     */
    SharedPreferences sPref;

    /**
     * Selects what onDraw paints and which touch zones respond: -1 start chooser, 0
     * screen-too-small error, 1 game, 4, 11 and 21 while an XML layout is shown, 5 store the
     * entered name and then play, 6 canvas menu, 7 world table, 8 ad page, 9 world stats, 12 check
     * the entered key, 22 to 24 canvas account pages.
     */
    int Mode = 6;
    /**
     * Account page that the menu's account icon reopens: 21 means the macc XML panel, 22 to 24 the
     * canvas page last visited.
     */
    byte ModeAcc = 21;
    /**
     * Sub-page of the canvas menu while Mode is 6: 1 main, 2 about, 3 options, 4 result of a
     * finished local sitting, 5 sending a result to the world table.
     */
    int ModeMenu = 1;
    /**
     * World-table profile shown on the send page and sent with the result. It is loaded from and
     * saved to the WT* keys of the Champions preferences and is refilled from a seat or from the
     * account when a sitting ends.
     */
    String NewName = "";
    String NewCity = "";
    String NewCountry = "";
    String NewSex = "M";
    /**
     * 0 lets the game frame run. onPause sets 1, and onResume sets 2 while Mode is 1; in both
     * cases onDraw only repaints the last game frame until a touch, a flying card or a computer
     * turn clears it back to 0.
     */
    byte MyStop = 0;
    /**
     * Flips between 1 and 2 on each click of a layout panel button: 1 means the next click opens
     * and fills the panel, 2 means it reads the fields and closes it. Handlers that open a panel
     * from the canvas reset it to 1.
     */
    byte Ok12 = 1;
    /**
     * Characters accepted in names. GoodSymbol tests all three sets; GoodSymbol2 reports which set
     * matched: 1 Latin, 2 Cyrillic, 3 digits and punctuation.
     */
    String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    String WTSymbols3 = "0123456789_-().,?!@";
    /**
     * Sound ids returned by SoundPool.load in onCreate; they are passed to Zv_Sound, which
     * respects the sound option.
     */
    private int S_Ding_1, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads, S_KoGood, S_KoBadX, S_KoGutX,
            S_OpenFo, S_TasoKo, S_ToMenK, S_Wrongs, S_KoloNo, S_PlMore, S_DemoLi;
    private SoundPool Sounds;
    /**
     * Fallbacks used when an entered name, country or city is one character or shorter. NOCONNECT0
     * is drawn in place of a server result when a request fails.
     */
    String NAME0 = "Newbie";
    String COUNTRY0 = "Russia";
    String CITY0 = "Moscow";
    String NOCONNECT0 = "No Connect";
    /**
     * Language index, 0 to 2. It is appended to resource names such as L_About_ and indexes L_Me,
     * L_Date and L_Game.
     */
    byte W_L = 0;
    TextView TextView1, TextView2, TextView3, TextView4, TextView5, TextView6, TextViewA, TextViewB;
    CheckBox CheckBox1;
    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
    Button button1, button2, buttonA1, buttonA2, buttonA3, buttonA4;
    RadioButton Radio1, Radio2;
    RadioGroup Radio;
    ImageView ImageView1;
    GraphicsView myview2;
    
    //unityAds
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

    /**
     * Passed to UnityAds.initialize. All four callbacks are empty, so the touch handlers poll
     * UnityAds.isReady() themselves before calling UnityAds.show.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();    

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sounds are loaded before any frame is drawn, since Zv_Sound can play from the very first
        // touch. The canvas view is created and set as content here, but its bitmaps are built
        // later, in the first onDraw after the start chooser, because they need the measured view
        // size.
        super.onCreate(savedInstanceState);
        // Creation of our friend SoundPool
        Sounds = new SoundPool(10, AudioManager.STREAM_MUSIC,
                0);
        // Creation of the sound and loaded in the sound pool
        S_Ding_1 = Sounds.load(this, R.raw.ding11, 1);
        S_FiBads = Sounds.load(this, R.raw.fibads, 1);
        S_FiBest = Sounds.load(this, R.raw.fibest, 1);
        S_FiGood = Sounds.load(this, R.raw.figood, 1);
        S_HodsDo = Sounds.load(this, R.raw.hodsdo, 1);
        S_KoBads = Sounds.load(this, R.raw.kobads, 1);
        S_KoGood = Sounds.load(this, R.raw.kogood, 1);
        S_OpenFo = Sounds.load(this, R.raw.openfo, 1);
        S_TasoKo = Sounds.load(this, R.raw.tasoko, 1);
        S_Wrongs = Sounds.load(this, R.raw.wrongs, 1);
        S_KoBadX = Sounds.load(this, R.raw.kobadx, 1);
        S_KoGutX = Sounds.load(this, R.raw.kogutx, 1);
        S_KoloNo = Sounds.load(this, R.raw.kolono, 1);
        S_PlMore = Sounds.load(this, R.raw.plmore, 1);
        S_ToMenK = Sounds.load(this, R.raw.tomenk, 1);
        S_DemoLi = Sounds.load(this, R.raw.demoli, 1);

        // Unity Ads game ID
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
        
        // The layout coordinates assume a wide base screen of 800 by 440, so the orientation is
        // fixed to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The window feature must be requested before setContentView on the next lines, or the
        // request is not accepted.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        myview2 = new GraphicsView(this);
        setContentView(myview2);
        button1 = (Button) findViewById(R.id.button1);
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        Edit3 = (EditText) findViewById(R.id.EditText03);

        Radio = (RadioGroup) findViewById(R.id.radioGroup1);
        Radio1 = (RadioButton) findViewById(R.id.radio0);
        Radio2 = (RadioButton) findViewById(R.id.radio1);
        ImageView1 = (ImageView) findViewById(R.id.imageView1);

        TextView1 = (TextView) findViewById(R.id.TextView01);
        TextView2 = (TextView) findViewById(R.id.TextView02);
        TextView3 = (TextView) findViewById(R.id.TextView03);
        TextView4 = (TextView) findViewById(R.id.TextView04);
    }

    /** Called when the activity is becoming visible to the user. */
    @Override
    public void onStart() {
        super.onStart();
    }

    /** Called when the activity is no longer visible to the user, because
     another activity has been resumed and is covering this one. This may happen
     either because a new activity is being started, an existing one is being
     brought in front of this one, or this one is being destroyed. */
    @Override
    public void onStop() {
        super.onStop();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sound pool; the ids in the S_ fields are not valid afterwards.
        Sounds.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the game as paused so onDraw stops stepping DrawGame and only repaints the last
        // frame.
        MyStop = 1;
    }

    /** Called at the start of the visible lifetime. */
    @Override
    public void onResume() {
        super.onResume();
        // Only a running game needs the resume marker. onDraw's Mode 1 branch clears it again when
        // a card is flying or a computer seat is to act, so those resume on their own while the
        // human's turn waits for a touch.
        if (Mode == 1) {
            MyStop = 2;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key is consumed and does nothing, so it neither closes the activity nor leaves
        // an XML panel.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Tests a one-character string against the three sets. The loops always run to the end instead
     * of stopping on a match, so a hit and a miss cost the same. A string longer than one
     * character never equals a one-character substring and returns false.
     */
    public boolean GoodSymbol(String S) {
        int j;
        boolean B;
        B = false;
        for (j = 1; j <= WTSymbols1.length(); j++) {
            if (S.equals(WTSymbols1.substring(j - 1, j))) {
                B = true;
            }
        }
        for (j = 1; j <= WTSymbols2.length(); j++) {
            if (S.equals(WTSymbols2.substring(j - 1, j))) {
                B = true;
            }
        }
        for (j = 1; j <= WTSymbols3.length(); j++) {
            if (S.equals(WTSymbols3.substring(j - 1, j))) {
                B = true;
            }
        }
        return B;
    }

    /**
     * Same scan as GoodSymbol, but reports the matching set: 0 none, 1 Latin, 2 Cyrillic, 3 digits
     * and punctuation. The sets share no characters, so at most one of the three assignments
     * fires.
     */
    public byte GoodSymbol2(String S) {
        int j;
        byte B;
        B = 0;
        for (j = 1; j <= WTSymbols1.length(); j++) {
            if (S.equals(WTSymbols1.substring(j - 1, j))) {
                B = 1;
            }
        }
        for (j = 1; j <= WTSymbols2.length(); j++) {
            if (S.equals(WTSymbols2.substring(j - 1, j))) {
                B = 2;
            }
        }
        for (j = 1; j <= WTSymbols3.length(); j++) {
            if (S.equals(WTSymbols3.substring(j - 1, j))) {
                B = 3;
            }
        }
        return B;
    }

    /**
     * Button of the name-entry layout (R.layout.main). The views are looked up on each click,
     * while this layout is the content view.
     */
    public void OnMyButtonClick(View v) {
        String S;
        int i;
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        Edit3 = (EditText) findViewById(R.id.EditText03);

        Radio = (RadioGroup) findViewById(R.id.radioGroup1);
        Radio1 = (RadioButton) findViewById(R.id.radio0);
        Radio2 = (RadioButton) findViewById(R.id.radio1);

        TextView1 = (TextView) findViewById(R.id.TextView01);
        TextView2 = (TextView) findViewById(R.id.TextView02);
        TextView3 = (TextView) findViewById(R.id.TextView03);
        TextView4 = (TextView) findViewById(R.id.TextView04);

        // First click: show the fields and preload the current profile, so the player edits the
        // previous values.
        if (Ok12 == 1) {
            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            TextView4.setVisibility(View.VISIBLE);
            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            Edit3.setVisibility(View.VISIBLE);
            Radio.setVisibility(View.VISIBLE);

            Edit1.setText(NewName);
            Edit2.setText(NewCountry);
            Edit3.setText(NewCity);

            if (NewSex.equals("M")) {
                Radio1.setChecked(true);
            } else {
                Radio2.setChecked(true);
            }
        }

        // Second click: read the fields, hide the keyboard and the panel, then clean each value
        // below.
        if (Ok12 == 2) {
            NewName = Edit1.getText().toString();
            Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
            NewCountry = Edit2.getText().toString();
            NewCity = Edit3.getText().toString();

            // Any radio state other than the first button checked, including none, stores W.
            if (Radio1.isChecked()) {
                NewSex = "M";
            } else {
                NewSex = "W";
            }


            // Hides the soft keyboard using the name field's window token, before the fields are
            // made invisible.
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);

            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);

            // invalid characters are replaced with '_'; too short values fall back to defaults
            S = "";
            // S becomes a run of spaces as long as the name, giving a StringBuffer of the right
            // length for setCharAt; every position is then overwritten.
            for (i = 1; i <= NewName.length(); i++) {
                S += " ";
            }
            StringBuffer S1 = new StringBuffer(S);

            // Example: "Li#a" keeps L, i and a and becomes "Li_a". A one-character or empty name
            // is replaced by NAME0 as a whole.
            if (NewName.length() <= 1) {
                NewName = NAME0;
            } else {
                for (i = 1; i <= NewName.length(); i++) {
                    if (!GoodSymbol(NewName.substring(i - 1, i))) {
                        S1.setCharAt(i - 1, '_');
                    } else {
                        S1.setCharAt(i - 1, NewName.charAt(i - 1));
                    }
                }
                NewName = S1.substring(0, S1.length());
            }

            // Country and city follow the same rule, with COUNTRY0 and CITY0 as their fallbacks.
            S = "";
            for (i = 1; i <= NewCountry.length(); i++) {
                S += " ";
            }
            StringBuffer S2 = new StringBuffer(S);

            if (NewCountry.length() <= 1) {
                NewCountry = COUNTRY0;
            } else {
                for (i = 1; i <= NewCountry.length(); i++) {
                    if (!GoodSymbol(NewCountry.substring(i - 1, i))) {
                        S2.setCharAt(i - 1, '_');
                    } else {
                        S2.setCharAt(i - 1, NewCountry.charAt(i - 1));
                    }
                }
                NewCountry = S2.substring(0, S2.length());
            }

            S = "";
            for (i = 1; i <= NewCity.length(); i++) {
                S += " ";
            }
            StringBuffer S3 = new StringBuffer(S);

            if (NewCity.length() <= 1) {
                NewCity = CITY0;
            } else {
                for (i = 1; i <= NewCity.length(); i++) {
                    if (!GoodSymbol(NewCity.substring(i - 1, i))) {
                        S3.setCharAt(i - 1, '_');
                    } else {
                        S3.setCharAt(i - 1, NewCity.charAt(i - 1));
                    }
                }
                NewCity = S3.substring(0, S3.length());
            }

        }

        // The toggle comes after both branches, so a single click never both opens and closes the
        // panel.
        if (Ok12 == 1) {
            Ok12 = 2;
        } else {
            Ok12 = 1;
        }

        // Ok12 back at 1 means the panel was just closed. Coming from the main menu, Mode 5 lets
        // onDraw store the entered name in the chosen seat and start play. Coming from the
        // result-sending page, the menu is shown again.
        if (Ok12 == 1) {
            if (ModeMenu == 1) {
                Mode = 5;
            }
            if (ModeMenu == 5) {
                Mode = 6;
            }
            setContentView(myview2);
        }
        // Clears any pause so the game frame steps as soon as the canvas is back.
        MyStop = 0;
    }

    public void OnMyButtonClickK1(View v) {
        // Button of the licence-key layout (R.layout.mkey), driven by the same Ok12 open-and-close
        // cycle as the other panels.
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        button2 = (Button) findViewById(R.id.button2);

        TextView1 = (TextView) findViewById(R.id.TextView01);
        TextView2 = (TextView) findViewById(R.id.TextView02);
        TextView3 = (TextView) findViewById(R.id.TextView03);

        if (Ok12 == 1) {
            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            // Edit1 shows the device code from GAMES.IMEIToCode1 and is locked. Edit2 holds the
            // key; when the stored key already equals Cod1ToCode2 of that code, the key field is
            // locked too.
            Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
            Edit2.setText(GAMES.DiDKey);
            Edit1.setEnabled(false);
            Edit1.setCursorVisible(false);
            Edit1.setKeyListener(null);
            Edit1.setFocusableInTouchMode(false);
            if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
                Edit2.setEnabled(false);
                Edit2.setCursorVisible(false);
                Edit2.setKeyListener(null);
                Edit2.setFocusableInTouchMode(false);
            }
            // The copy button stays hidden when LicStat is 0. The six label cases below split on
            // LicStat being 0, 1 or at least 2 and on LicOnLine, so for LicStat 0 or above exactly
            // one of them sets the text.
            if (GAMES.LicStat == 0) {
                button2.setVisibility(View.INVISIBLE);
            }
            if ((GAMES.LicStat == 0) & (GAMES.LicOnLine)) {
                TextView3.setText("License: Online+Full");
            }
            if ((GAMES.LicStat == 1) & (GAMES.LicOnLine)) {
                TextView3.setText("License: Online+FreeWare");
            }
            if ((GAMES.LicStat >= 2) & (GAMES.LicOnLine)) {
                TextView3.setText("License: Online");
            }
            if (((GAMES.LicStat == 0)) & (!GAMES.LicOnLine)) {
                TextView3.setText("License: Full");
            }
            if (((GAMES.LicStat == 1)) & (!GAMES.LicOnLine)) {
                TextView3.setText("License: FreeWare");
            }
            if ((GAMES.LicStat >= 2) & (!GAMES.LicOnLine)) {
                TextView3.setText("Demo-version");
            }
        }

        // Closing only stores the typed key in GAMES.DiDKey; it is checked and saved when onDraw
        // next handles Mode 12.
        if (Ok12 == 2) {
            GAMES.DiDKey = Edit2.getText().toString();
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            button2.setVisibility(View.INVISIBLE);
            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
        }

        if (Ok12 == 1) {
            Ok12 = 2;
        } else {
            Ok12 = 1;
        }

        // Mode 12 is a one-frame step in onDraw: it checks the key, saves the Champions
        // preferences and returns to Mode 6.
        if (Ok12 == 1) {
            Mode = 12;
            setContentView(myview2);
        }
        MyStop = 0;
    }


    public void OnMyButtonClickK2(View v) {
        // Copies the device code, the same value shown in Edit1, to the clipboard through the
        // legacy android.text.ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));

    }

    // Returns 1 for an invalid value, 2 if it contains Cyrillic letters, 3 if only Latin letters, digits and symbols
    public byte CheckSA(String NNS, int Kak) {
        // Kak selects which limits apply: 1 uses GAMES.MaxNick, 2 MaxCity, 3 MaxPw and MinPw, 4
        // MaxMail, 5 MaxCountry. A failed test leaves B at 1 through an empty branch. Cyrillic
        // passes only for Kak 2 and 5, and Kak 4 needs an @ with at least one character before it
        // and one after. Examples, when the length limits pass: ("a@b", 4) gives 3, ("@ab", 4)
        // gives 1, ("Москва", 2) gives 2, ("Москва", 1) gives 1.
        byte B;
        int i1;
        B = 1;
        if (NNS.equals("")) {
        } else {
            if ((Kak == 1) & (NNS.length() > GAMES.MaxNick)) {
            } else {
                if ((Kak == 2) & (NNS.length() > GAMES.MaxCity)) {
                } else {
                    if ((Kak == 3) & (NNS.length() > GAMES.MaxPw)) {
                    } else {
                        if ((Kak == 3) & (NNS.length() < GAMES.MinPw)) {
                        } else {
                            if ((Kak == 4) & (NNS.length() > GAMES.MaxMail)) {
                            } else {
                                if ((Kak == 5) & (NNS.length() > GAMES.MaxCountry)) {
                                } else {
                                    // A one-character value is rejected for any Kak of 1 or more.
                                    if ((Kak >= 1) & (NNS.length() == 1)) {
                                    } else {
                                        B = 3;
                                        // Two passes: the first sets B to 2 when any character is
                                        // Cyrillic; the second drops B to 1 when any character is
                                        // outside all three sets, so one unknown character
                                        // outweighs the Cyrillic result.
                                        for (i1 = 1; i1 <= NNS.length(); i1++) {
                                            if (GoodSymbol2(NNS.substring(i1 - 1, i1)) == 2) {
                                                B = 2;
                                            }
                                        }
                                        for (i1 = 1; i1 <= NNS.length(); i1++) {
                                            if (GoodSymbol2(NNS.substring(i1 - 1, i1)) == 0) {
                                                B = 1;
                                            }
                                        }
                                        if ((Kak == 1) & (B == 2)) {
                                            B = 1;
                                        }
                                        // Kinds 3 and 4 reject Cyrillic just as kind 1 does.
                                        if ((Kak <= 4) & (B == 2) & (Kak >= 3)) {
                                            B = 1;
                                        }
                                        if ((Kak == 4) & (B == 3)) {
                                            // indexOf gives -1 when there is no @, which fails the
                                            // lower bound. An @ in the last position fails the
                                            // upper bound length - 2, so "ab@" is rejected.
                                            i1 = NNS.indexOf("@");
                                            if (!((i1 >= 1) & (i1 <= NNS.length() - 2))) {
                                                B = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return B;
    }

    void SaveAcc() {
        // Stores only the nick and password. LoadAcc in GraphicsView reads the same two keys and
        // treats an empty nick as no saved account.
        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString("Nick", GAMES.AcUser.Nick);
        ed.putString("Pw", GAMES.AcUser.Pw);
        ed.commit();
    }

    void DeleteAcc() {
        // Overwrites both keys with empty strings instead of removing them; LoadAcc takes the
        // empty nick as absent.
        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString("Nick", "");
        ed.putString("Pw", "");
        ed.commit();
    }
	
//-------------------------------------------------------------------
	public void OnMyButtonClickA1(View view)    								// Показ/скрытие панели учётной записи
	{
	    // Button of the account layout (R.layout.macc), using the same Ok12 cycle. GAMES.AcOpen is
	    // 1 while logged out, 2 after a successful login and 3 when the checkbox is also set;
	    // level 3 turns the menu's third seat into account play.
	    Edit1 = (EditText) findViewById(R.id.EditTextA1);	
	    Edit2 = (EditText) findViewById(R.id.EditTextA2);		
	    Edit3 = (EditText) findViewById(R.id.EditTextA3);	
	    Edit4 = (EditText) findViewById(R.id.EditTextA4);
	    Edit5 = (EditText) findViewById(R.id.EditTextA5);	
	    Edit6 = (EditText) findViewById(R.id.EditTextA6);
	    button2 = (Button) findViewById(R.id.buttonA2);		
	    buttonA1 = (Button) findViewById(R.id.buttoncreate);		
	    buttonA2 = (Button) findViewById(R.id.buttonexit);	
	    buttonA3 = (Button) findViewById(R.id.buttonsave);		
	    buttonA4 = (Button) findViewById(R.id.buttondelete);
	    TextView1 = (TextView) findViewById(R.id.TextViewA01);	
		TextView2 = (TextView) findViewById(R.id.TextViewA02);	
		TextView3 = (TextView) findViewById(R.id.TextViewA03);	
		TextView4 = (TextView) findViewById(R.id.TextViewA04);	
		TextView5 = (TextView) findViewById(R.id.TextViewA05);	
		TextView6 = (TextView) findViewById(R.id.TextViewA06);	
	    TextViewA = (TextView) findViewById(R.id.TextViewA1);
	    TextViewB = (TextView) findViewById(R.id.TextViewMes);
	    Radio = (RadioGroup) findViewById (R.id.radioGroupA1);
	    Radio1 = (RadioButton) findViewById (R.id.radioA0);
	    Radio2 = (RadioButton) findViewById (R.id.radioA1);
	    CheckBox1 = (CheckBox) findViewById (R.id.checkBox1);

  		if(Ok12==1)
		{  			  			
 		    TextView1.setVisibility(View.VISIBLE);
 		    TextView2.setVisibility(View.VISIBLE);		  				 		    
  		    TextView3.setVisibility(View.VISIBLE);
  		    TextView4.setVisibility(View.VISIBLE);  	
  		    TextView5.setVisibility(View.VISIBLE);	
 		    TextView6.setVisibility(View.VISIBLE);
  		    TextViewA.setVisibility(View.VISIBLE);		            
  		    TextViewB.setVisibility(View.VISIBLE);
  		
 		    button2.setVisibility(View.VISIBLE);		
		    buttonA1.setVisibility(View.VISIBLE);		  
		    buttonA2.setVisibility(View.VISIBLE);
		    buttonA3.setVisibility(View.VISIBLE);		  
		    buttonA4.setVisibility(View.VISIBLE);   		    
		   	
		    Edit1.setVisibility(View.VISIBLE);	    
		    Edit2.setVisibility(View.VISIBLE);		    
		    Edit3.setVisibility(View.VISIBLE);	    
		    Edit4.setVisibility(View.VISIBLE);
		    Edit5.setVisibility(View.VISIBLE);	    
		    Edit6.setVisibility(View.VISIBLE);	   
		    CheckBox1.setVisibility(View.VISIBLE);
		    Radio.setVisibility(View.VISIBLE);		
		    	
		    // While logged out only nick and password are kept; the other profile fields are reset
		    // to empty or placeholder values before they are shown.
		    if(GAMES.AcOpen==1)
		    {
		    	GAMES.AcUser.City="";
			    GAMES.AcUser.Country2="1-000";
			    GAMES.AcUser.Country1="";
			    GAMES.AcUser.Sex="M";
			    GAMES.AcUser.EMail="";
			    GAMES.AcUser.DateR="00.00.0000";			    		    	
		    }

		    
		    Edit1.setText(GAMES.AcUser.Nick);
		    Edit2.setText(GAMES.AcUser.Pw);	
		    Edit3.setText(GAMES.AcUser.EMail);		    	    	   		    		    
		    Edit4.setText(GAMES.AcUser.City);	
            Edit5.setText(GAMES.AcUser.Country1);  
            Edit6.setText(GAMES.AcUser.DateR);  		    
		    		    		    
		    if(GAMES.AcUser.Sex.equals("M")==true) Radio1.setChecked(true);
		    else                                   Radio2.setChecked(true);    	    
		    // The checkbox can be set only while logged in and when either an online licence
		    // exists or LicStat is at most 1.
		    CheckBox1.setEnabled(GAMES.AcOpen>=2&(GAMES.LicOnLine|(GAMES.LicStat<=1)));
		    CheckBox1.setChecked(GAMES.AcOpen==3);
		    // Asks the server for the member count; if GAMES.WTGood is false after the call, ? is
		    // shown instead.
		    String M=GAMES.UsersReadKolAc();
		    if(GAMES.WTGood==false) M="?";
		    TextViewA.setText("Members: "+M);		    
		    buttonA1.setEnabled(GAMES.AcOpen==1);
		    buttonA2.setEnabled(true);
			// Save is offered only while logged in and not yet stored on the device; Delete only
			// while stored.
			buttonA3.setEnabled(GAMES.AcIsOnDisk==false&GAMES.AcOpen>=2);
			buttonA4.setEnabled(GAMES.AcIsOnDisk);
			if(GAMES.AcOpen==1)    buttonA2.setText("Log In");
			else                        buttonA2.setText("Log Out");	
 			// Logged in: all fields and the radio buttons are locked; OnMyButtonClickExit unlocks
 			// them on log-out.
 			if(GAMES.AcOpen>=2)
 			{
 			 Edit1.setEnabled(false);
 			 Edit1.setCursorVisible(false);
 			 Edit1.setKeyListener(null);
 			 Edit1.setFocusableInTouchMode (false);		
     		 Edit2.setEnabled(false);
 			 Edit2.setCursorVisible(false);
 			 Edit2.setKeyListener(null);
 			 Edit2.setFocusableInTouchMode (false);
     		 Edit3.setEnabled(false);
 			 Edit3.setCursorVisible(false);
 			 Edit3.setKeyListener(null);
 			 Edit3.setFocusableInTouchMode (false);
     		 Edit4.setEnabled(false);
 			 Edit4.setCursorVisible(false);
 			 Edit4.setKeyListener(null);
 			 Edit4.setFocusableInTouchMode (false);
     		 Edit5.setEnabled(false);
 			 Edit5.setCursorVisible(false);
 			 Edit5.setKeyListener(null);
 			 Edit5.setFocusableInTouchMode (false);
     		 Edit6.setEnabled(false);
 			 Edit6.setCursorVisible(false);
 			 Edit6.setKeyListener(null);
 			 Edit6.setFocusableInTouchMode (false);
     		 Radio1.setEnabled(false);
     		 Radio2.setEnabled(false); 			 			 
 			}   		    
     		 // The registration-date field is locked in every state; the user never edits it.
     		 Edit6.setEnabled(false);
 			 Edit6.setCursorVisible(false);
 			 Edit6.setKeyListener(null);
 			 Edit6.setFocusableInTouchMode (false);   		 
		}
  		
 		if(Ok12==2)
		{
 		    InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(),0);
  			TextView1.setVisibility(View.INVISIBLE);
 		    TextView2.setVisibility(View.INVISIBLE);
  		    TextView3.setVisibility(View.INVISIBLE);
  		    TextView4.setVisibility(View.INVISIBLE);  
 		    TextView5.setVisibility(View.INVISIBLE);
  		    TextView6.setVisibility(View.INVISIBLE);	
  		    TextViewA.setVisibility(View.INVISIBLE);		            

 		    TextViewA.setVisibility(View.INVISIBLE);		  
 		    button2.setVisibility(View.INVISIBLE);		
		    buttonA1.setVisibility(View.INVISIBLE);		  
		    buttonA2.setVisibility(View.INVISIBLE);
		    buttonA3.setVisibility(View.INVISIBLE);		  
		    buttonA4.setVisibility(View.INVISIBLE);   
   		    
		    Edit1.setVisibility(View.INVISIBLE);	    
		    Edit2.setVisibility(View.INVISIBLE);		    
		    Edit3.setVisibility(View.INVISIBLE);	    
		    Edit4.setVisibility(View.INVISIBLE);
		    Edit5.setVisibility(View.INVISIBLE);	    
		    Edit6.setVisibility(View.INVISIBLE);	   
		    CheckBox1.setVisibility(View.INVISIBLE);
		    Radio.setVisibility(View.INVISIBLE);				    

		}

 		if(Ok12==1) Ok12=2;
 		else        Ok12=1;
 		
 		// After closing, the canvas menu is shown again. With account play enabled, the game
 		// record is fetched first, so the menu's third button shows the current KonL and Score.
 		if(Ok12==1)
 		{ 		   
        Mode=6;
//Читаем модуль CARDS 
 		
 		if(GAMES.AcOpen==3) CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID); 
                  
        setContentView(myview2);
 		}
 		
 		MyStop=0;                
	};

//-------------------------------------------------------------------------

	public void OnMyButtonClickA2(View view)	
	{
		// Leaves the account panel for the canvas account pages. It hides every panel view, resets
		// Ok12 so the next panel opens fresh, and sets Mode and ModeAcc to 22, so the menu's
		// account icon returns to this page.
		Edit1 = (EditText) findViewById(R.id.EditTextA1);	
	    Edit2 = (EditText) findViewById(R.id.EditTextA2);		
	    Edit3 = (EditText) findViewById(R.id.EditTextA3);	
	    Edit4 = (EditText) findViewById(R.id.EditTextA4);
	    Edit5 = (EditText) findViewById(R.id.EditTextA5);	
	    Edit6 = (EditText) findViewById(R.id.EditTextA6);
	    button2 = (Button) findViewById(R.id.buttonA2);		
	    buttonA1 = (Button) findViewById(R.id.buttoncreate);		
	    buttonA2 = (Button) findViewById(R.id.buttonexit);	
	    buttonA3 = (Button) findViewById(R.id.buttonsave);		
	    buttonA4 = (Button) findViewById(R.id.buttondelete);
	    TextView1 = (TextView) findViewById(R.id.TextViewA01);	
		TextView2 = (TextView) findViewById(R.id.TextViewA02);	
		TextView3 = (TextView) findViewById(R.id.TextViewA03);	
		TextView4 = (TextView) findViewById(R.id.TextViewA04);	
		TextView5 = (TextView) findViewById(R.id.TextViewA05);	
		TextView6 = (TextView) findViewById(R.id.TextViewA06);	
	    TextViewA = (TextView) findViewById(R.id.TextViewA1);
	    TextViewB = (TextView) findViewById(R.id.TextViewMes);
	    Radio = (RadioGroup) findViewById (R.id.radioGroupA1);
	    Radio1 = (RadioButton) findViewById (R.id.radioA0);
	    Radio2 = (RadioButton) findViewById (R.id.radioA1);
	    CheckBox1 = (CheckBox) findViewById (R.id.checkBox1);
		
		    InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Service.INPUT_METHOD_SERVICE);
           	imm.hideSoftInputFromWindow(Edit1.getWindowToken(),0);
 			TextView1.setVisibility(View.INVISIBLE);
		    TextView2.setVisibility(View.INVISIBLE);
		    TextView3.setVisibility(View.INVISIBLE);
		    TextView4.setVisibility(View.INVISIBLE);  
		    TextView5.setVisibility(View.INVISIBLE);
		    TextView6.setVisibility(View.INVISIBLE);	
		    TextViewA.setVisibility(View.INVISIBLE);		            
		    TextViewB.setVisibility(View.INVISIBLE);

		    button2.setVisibility(View.INVISIBLE);		
		    buttonA1.setVisibility(View.INVISIBLE);		  
		    buttonA2.setVisibility(View.INVISIBLE);
		    buttonA3.setVisibility(View.INVISIBLE);		  
		    buttonA4.setVisibility(View.INVISIBLE);   
  		    
		    Edit1.setVisibility(View.INVISIBLE);	    
		    Edit2.setVisibility(View.INVISIBLE);		    
		    Edit3.setVisibility(View.INVISIBLE);	    
		    Edit4.setVisibility(View.INVISIBLE);
		    Edit5.setVisibility(View.INVISIBLE);	    
		    Edit6.setVisibility(View.INVISIBLE);	   
		    CheckBox1.setVisibility(View.INVISIBLE);
		    Radio.setVisibility(View.INVISIBLE);				    

 		
        Ok12=1;       
        
        Mode=22;
        ModeAcc=22;
                   
        setContentView(myview2);
          
		MyStop=0;              
	}

//-------------------------------------------------------------------------
	
	public void OnMyButtonClickCreate(View view)
	{
	    // Registers a new account from the panel fields. Edit5 and TextViewB are not looked up
	    // here, so they still hold the views found by OnMyButtonClickA1, which must have opened
	    // the panel first.
	    Edit1 = (EditText) findViewById(R.id.EditTextA1);	
	    Edit2 = (EditText) findViewById(R.id.EditTextA2);		
	    Edit3 = (EditText) findViewById(R.id.EditTextA3);	
	    Edit4 = (EditText) findViewById(R.id.EditTextA4);
	    Radio1 = (RadioButton) findViewById (R.id.radioA0);
	    Radio2 = (RadioButton) findViewById (R.id.radioA1);
	    CheckBox1 = (CheckBox) findViewById (R.id.checkBox1);
		TextViewA = (TextView) findViewById(R.id.TextViewA1);
		buttonA1 = (Button) findViewById(R.id.buttoncreate);		
		buttonA2 = (Button) findViewById(R.id.buttonexit);	
		buttonA3 = (Button) findViewById(R.id.buttonsave);		
		buttonA4 = (Button) findViewById(R.id.buttondelete);
		
		byte B1,B2,B3,B4,B5;
		
		boolean Bo;
		B1=CheckSA(Edit1.getText().toString(),1); 
		B2=CheckSA(Edit4.getText().toString(),2); 
		B3=CheckSA(Edit2.getText().toString(),3); 
		B4=CheckSA(Edit3.getText().toString(),4); 
		B5=CheckSA(Edit5.getText().toString(),5); 
		 
		
		// Nick, password and mail must pass fully (3); city and country may also contain Cyrillic
		// (2 or 3).
		Bo=B1==3&B2>=2&B3==3&B4==3&B5>=2;
		TextViewB.setText("");
		
		if(Bo==true)
		{		    						 
		    // The registration date is stamped locally as dd.MM.yyyy before the request; after a
		    // failed create it is reset to the 00.00.0000 placeholder.
		    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
			GAMES.AcUser.DateR=sdf.format(new Date());
			GAMES.AcUser.R01="xxx";
			GAMES.AcUser.R02="xxx";
			GAMES.AcUser.R03="xxx";
			GAMES.AcUser.R04=0;
			GAMES.AcUser.R05=0;
			GAMES.AcUser.R06=0;
			    GAMES.AcUser.Nick=Edit1.getText().toString();
			    GAMES.AcUser.Pw=Edit2.getText().toString();
			    GAMES.AcUser.EMail=Edit3.getText().toString();
			    GAMES.AcUser.City=Edit4.getText().toString();  			    
			    GAMES.AcUser.Country1=Edit5.getText().toString();  
			    // Country2 is derived from the entered country by GAMES.CountryToN.
			    GAMES.AcUser.Country2=GAMES.CountryToN(GAMES.AcUser.Country1);
			    GAMES.AcUser.Sex="M";
			    if(Radio1.isChecked())GAMES.AcUser.Sex="M";
                else                  GAMES.AcUser.Sex="W";		  		 			    

			GAMES.UsersCreateAc(GAMES.AcUser);
			
  			// ResultPOST 0 means created: the account is logged in at once, at level 3 if the
  			// checkbox was set and 2 otherwise. Codes 1 and 2 each select their own message and
  			// leave the account logged out.
  			if(GAMES.ResultPOST.equals("0")) TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + W_L, "string", getPackageName())));
		    if(GAMES.ResultPOST.equals("1")) TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + W_L, "string", getPackageName())));
 		    if(GAMES.ResultPOST.equals("2")) TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + W_L, "string", getPackageName())));
  		    if((GAMES.ResultPOST.equals("0"))&CheckBox1.isChecked()==true) GAMES.AcOpen=3;
  		    if((GAMES.ResultPOST.equals("0"))&CheckBox1.isChecked()==false) GAMES.AcOpen=2;
  		    if((GAMES.ResultPOST.equals("1"))|(GAMES.ResultPOST.equals("2")))GAMES.AcOpen=1;
  		    if((GAMES.ResultPOST.equals("1"))|(GAMES.ResultPOST.equals("2")))GAMES.AcUser.DateR="00.00.0000";
			 if(GAMES.ResultPOST.equals("0"))    buttonA2.setText("Log Out");
			  if(GAMES.ResultPOST.equals("0"))
  			  {
  			   Edit1.setEnabled(false);
     		   Edit1.setCursorVisible(false);
  			   Edit1.setKeyListener(null);
   			   Edit1.setFocusableInTouchMode (false);		
     		   Edit2.setEnabled(false);
   			   Edit2.setCursorVisible(false);
   			   Edit2.setKeyListener(null);
   			   Edit2.setFocusableInTouchMode (false);
     		   Edit3.setEnabled(false);
   			   Edit3.setCursorVisible(false);
   			   Edit3.setKeyListener(null);
   			   Edit3.setFocusableInTouchMode (false);
     		   Edit4.setEnabled(false);
   			   Edit4.setCursorVisible(false);
   			   Edit4.setKeyListener(null);
   			   Edit4.setFocusableInTouchMode (false);
     		   Edit5.setEnabled(false);
   			   Edit5.setCursorVisible(false);
   			   Edit5.setKeyListener(null);
   			   Edit5.setFocusableInTouchMode (false);
       		   Radio1.setEnabled(false);
       		   Radio2.setEnabled(false); 			 			 	
       		   // Account play may be switched on only outside demo mode.
       		   CheckBox1.setEnabled(GAMES.Demo==false);
   			   buttonA1.setEnabled(false);
   			   buttonA2.setEnabled(true);
   			   buttonA3.setEnabled(true);
   		  	   buttonA4.setEnabled(false);
   		  	  }
       		   if(GAMES.ResultPOST.equals("0"))
   			   {
               // The member count is read again after a successful create.
               String M=GAMES.UsersReadKolAc();			    
			   if(GAMES.WTGood==false) M="?";
		       TextViewA.setText("Members: "+M);
		      }
		}
	    
		if(Bo==false)
		{
  		  // Each failing field sets the message in turn and the last assignment wins, so the order
  		  // of priority is nick, then password, mail, city and country. B1, B3 and B4 fail on
  		  // anything but 3; B2 and B5 fail only on 1.
  		  if(B5==1) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_" + W_L, "string", getPackageName())));
		  if(B2==1) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_" + W_L, "string", getPackageName())));
		  if(B4<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_" + W_L, "string", getPackageName())));
		  if(B3<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_" + W_L, "string", getPackageName())));
		  if(B1<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_" + W_L, "string", getPackageName())));
		}

	}
  
  
  public void OnMyButtonClickExit(View view)
  {

            // Log In and Log Out share this button, chosen by GAMES.AcOpen. Both need a valid nick
            // and password in the fields; otherwise only an error message appears and nothing
            // changes.
            Edit1 = (EditText)findViewById(R.id.EditTextA1);
            Edit2 = (EditText)findViewById(R.id.EditTextA2);
            Edit3 = (EditText)findViewById(R.id.EditTextA3);
            Edit4 = (EditText)findViewById(R.id.EditTextA4);
            Edit5 = (EditText)findViewById(R.id.EditTextA5);
            Edit6 = (EditText)findViewById(R.id.EditTextA6);

            Radio1= (RadioButton)findViewById(R.id.radioA0);
            Radio2= (RadioButton)findViewById(R.id.radioA1);
            
            CheckBox1= (CheckBox)findViewById(R.id.checkBox1);
            
            TextViewA=(TextView)findViewById(R.id.TextViewA1);
            
            TextViewB=(TextView)findViewById(R.id.TextViewMes);
            
            buttonA1=(Button)findViewById(R.id.buttoncreate);
            buttonA2=(Button)findViewById(R.id.buttonexit);
            buttonA3=(Button)findViewById(R.id.buttonsave);  
            buttonA4=(Button)findViewById(R.id.buttondelete); 
            
            TextViewB.setText("");
            
            GAMES.TDiDUser AcUserTemp;  
            if ((CheckSA(Edit1.getText().toString(),1)==3)&(CheckSA(Edit2.getText().toString(),3)==3))
               {
                 // The whole profile is copied first because the login request works on AcUser
                 // itself. On failure the copy is written back field by field, so a rejected login
                 // leaves the previous profile in place.
                 if (GAMES.AcOpen==1)              // Get Nick & PW
                    {AcUserTemp = new GAMES.TDiDUser();
                     AcUserTemp.City= GAMES.AcUser.City;
                     AcUserTemp.Country1= GAMES.AcUser.Country1;
                     AcUserTemp.Country2= GAMES.AcUser.Country2;
                     AcUserTemp.DateR= GAMES.AcUser.DateR;
                     AcUserTemp.EMail= GAMES.AcUser.EMail;
                     AcUserTemp.Nick= GAMES.AcUser.Nick;
                     AcUserTemp.Pw= GAMES.AcUser.Pw;
                     AcUserTemp.Sex= GAMES.AcUser.Sex;
                     AcUserTemp.R01= GAMES.AcUser.R01;
                     AcUserTemp.R02= GAMES.AcUser.R02;
                     AcUserTemp.R03= GAMES.AcUser.R03;
                     AcUserTemp.R04= GAMES.AcUser.R04;
                     AcUserTemp.R05= GAMES.AcUser.R05;
                     AcUserTemp.R06= GAMES.AcUser.R06;
                                      
                       GAMES.AcUser.Nick=Edit1.getText().toString();
                       GAMES.AcUser.Pw=Edit2.getText().toString(); 
                       // ResultPOST 0 means the server accepted the pair; the profile fields are
                       // then shown from AcUser and locked.
                       GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
                       if (GAMES.ResultPOST.equals("0")) // Nick,PW OK
                        {
                          GAMES.AcOpen=2;                      // Nick,PW OK
                          Edit3.setText(GAMES.AcUser.EMail);
                          Edit4.setText(GAMES.AcUser.City);
                          Edit5.setText(GAMES.AcUser.Country1);
                          Edit6.setText(GAMES.AcUser.DateR); 
                          
                          if (GAMES.AcUser.Sex.equals("M"))
                           Radio1.setChecked(true);  
                          else
                          Radio2.setChecked(true); 
                          
                          Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);
                          Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
                          Edit3.setEnabled(false); Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false);
                          Edit4.setEnabled(false); Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);
                          Edit5.setEnabled(false); Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
                          Radio1.setEnabled(false);
                          Radio2.setEnabled(false);
                         
                         // After login the online licence is checked again for this game number.
                         // Demo mode then holds only when there is no online licence and LicStat
                         // is 2 or more.
                         GAMES.LicOnLine=GAMES.IsOnLineLic(GAMES.N_G, GAMES.N_G<=80); 
                         GAMES.Demo=!GAMES.LicOnLine & (GAMES.LicStat>=2);
                         CheckBox1.setEnabled(!GAMES.Demo);
                         
                          buttonA1.setEnabled(false);
                          buttonA2.setEnabled(true);
                          buttonA3.setEnabled(true);
                          buttonA4.setEnabled(false);
                          buttonA2.setText("Log Out");
                        }
                       else
                        {  TextViewB.setText(getResources().getIdentifier("L_AcEnterErr_" + W_L, "string", getPackageName()));
                          GAMES.AcUser.City=AcUserTemp.City;
                          GAMES.AcUser.Country1=AcUserTemp.Country1;
                          GAMES.AcUser.Country2=AcUserTemp.Country2;
                          GAMES.AcUser.DateR=AcUserTemp.DateR;
                          GAMES.AcUser.EMail=AcUserTemp.EMail;
                          GAMES.AcUser.Nick=AcUserTemp.Nick;
                          GAMES.AcUser.Pw=AcUserTemp.Pw;
                          GAMES.AcUser.Sex=AcUserTemp.Sex;
                          GAMES.AcUser.R01=AcUserTemp.R01;
                          GAMES.AcUser.R02=AcUserTemp.R02;
                          GAMES.AcUser.R03=AcUserTemp.R03;
                          GAMES.AcUser.R04=AcUserTemp.R04;
                          GAMES.AcUser.R05=AcUserTemp.R05;
                          GAMES.AcUser.R06=AcUserTemp.R06;
                        }
                 }
               else
                 {  GAMES.AcOpen=1;
                  Edit1.setEnabled(true); Edit1.setCursorVisible(true); Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit1.setFocusableInTouchMode(true);
                  Edit2.setEnabled(true); Edit2.setCursorVisible(true); Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit2.setFocusableInTouchMode(true);
                  Edit3.setEnabled(true); Edit3.setCursorVisible(true); Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit3.setFocusableInTouchMode(true);
                  Edit4.setEnabled(true); Edit4.setCursorVisible(true); Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit4.setFocusableInTouchMode(true);
                  Edit5.setEnabled(true); Edit5.setCursorVisible(true); Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit5.setFocusableInTouchMode(true);
                  Radio1.setEnabled(true);
                  Radio2.setEnabled(true);
                  CheckBox1.setEnabled(false); CheckBox1.setChecked(false);
                  buttonA1.setEnabled(true);
                  buttonA2.setEnabled(true);
                  buttonA3.setEnabled(true);
                  buttonA4.setEnabled(false);
                  buttonA2.setText("Log In");
                
                 GAMES.LicOnLine=false; 
                 // Equals LicStat >= 2, since true and !LicOnLine are both true after the line
                 // above.
                 GAMES.Demo=true & !GAMES.LicOnLine & (GAMES.LicStat<2 ? false:true);
                 // R04 is the DiDs balance shown on account page 24, so logging out zeroes it.
                 GAMES.AcUser.R04=0;
                 
               }}
            else
              TextViewB.setText(getResources().getIdentifier("L_AcWr6_" + W_L, "string", getPackageName()));
                      
  }
  
     public void OnMyButtonClickSave(View view)
     {
             // Marks the account as stored and swaps which of Save and Delete is enabled.
             buttonA3=(Button)findViewById(R.id.buttonsave);  
             buttonA4=(Button)findViewById(R.id.buttondelete);  
        SaveAcc();
        GAMES.AcIsOnDisk=true;
          buttonA3.setEnabled(false);
          buttonA4.setEnabled(true);
     }
     
     public void OnMyButtonClickDelete(View view)
     {
             // Reverse of the save handler: the account is no longer marked as stored.
             buttonA3=(Button)findViewById(R.id.buttonsave);  
             buttonA4=(Button)findViewById(R.id.buttondelete);
        DeleteAcc();
        GAMES.AcIsOnDisk=false;
          buttonA3.setEnabled(true);
          buttonA4.setEnabled(false);
     }
  
  public void CheckBoxClick(View view) 
  {
     // Moves only between levels 2 and 3; a logged-out account (level 1) is left unchanged
     // whatever the checkbox shows.
     CheckBox1=(CheckBox)findViewById(R.id.checkBox1);
      boolean checked=CheckBox1.isChecked();
      if (GAMES.AcOpen==2 & checked) GAMES.AcOpen=3;
        
      if (!CheckBox1.isChecked() & GAMES.AcOpen==3) GAMES.AcOpen=2;
  }

    




// Drawing code of the inner GraphicsView class: the advertisement screen, the player tables,
// the deck and the counters.
	public class GraphicsView extends View {

	   /**
	    * Each screen rectangle is four ints for the 800 by 440 base screen: a left, b top, c right
	    * and d bottom. Most c and d values are written as origin plus size, and RecountXY replaces
	    * them with scaled values once the view is measured. A few single b values, such as bAbVer
	    * and bOpCap, are vertical text positions.
	    */
	   int aSvechiL = 50,
	        bSvechiL = 3,
	        cSvechiL = 100 + aSvechiL,
	        dSvechiL = 250 + bSvechiL,

	        aSvechiR = 650,
	        bSvechiR = 3,
	        cSvechiR = 100 + aSvechiR,
	        dSvechiR = 250 + bSvechiR,

	        aBtnAb = 25,
	        bBtnAb = 206,
	        cBtnAb = 150 + aBtnAb,
	        dBtnAb = 29 + bBtnAb,

	        aBtnOp = 625,
	        bBtnOp = 206,
	        cBtnOp = 150 + aBtnOp,
	        dBtnOp = 29 + bBtnOp,

	        aMenuL = 20,
	        bMenuL = 238,
	        cMenuL = 160 + aMenuL,
	        dMenuL = 200 + bMenuL,

	        aMenuR = 620,
	        bMenuR = 238,
	        cMenuR = 160 + aMenuR,
	        dMenuR = 200 + bMenuR,

	        aCaption = 200,
	        bCaption = 15,
	        cCaption = 400 + aCaption,
	        dCaption = 70 + bCaption,

	        aBtnCh1 = 200,
	        bBtnCh1 = 100,
	        cBtnCh1 = 400 + aBtnCh1,
	        dBtnCh1 = 29 + bBtnCh1,

	        aBtnCh2 = 200,
	        bBtnCh2 = 130,
	        cBtnCh2 = 400 + aBtnCh2,
	        dBtnCh2 = 29 + bBtnCh2,

	        aBtnCh3 = 200,
	        bBtnCh3 = 160,
	        cBtnCh3 = 400 + aBtnCh3,
	        dBtnCh3 = 29 + bBtnCh3,

	        aElite = 225,
	        bElite = 205,
	        cElite = 350 + aElite,
	        dElite = 30 + bElite,

	        aBtnPl0 = 200,
	        bBtnPl0 = 250,
	        cBtnPl0 = 400 + aBtnPl0,
	        dBtnPl0 = 29 + bBtnPl0,

	        aBtnPl1 = 200,
	        bBtnPl1 = 295,
	        cBtnPl1 = 400 + aBtnPl1,
	        dBtnPl1 = 29 + bBtnPl1,

	        aBtnPl2 = 200,
	        bBtnPl2 = 325,
	        cBtnPl2 = 400 + aBtnPl2,
	        dBtnPl2 = 29 + bBtnPl2,

	        aBtnPl3 = 200,
	        bBtnPl3 = 355,
	        cBtnPl3 = 400 + aBtnPl3,
	        dBtnPl3 = 29 + bBtnPl3,

	        aBtnExit = 325,
	        bBtnExit = 400,
	        cBtnExit = 150 + aBtnExit,
	        dBtnExit = 29 + bBtnExit,

	        aSvitok = 250,
	        bSvitok = 20,
	        cSvitok = aSvitok + 300,
	        dSvitok = bSvitok + 380,

	        aAbCap = 302,
	        bAbCap = 80,
	        cAbCap = 200 + aAbCap,
	        dAbCap = 35 + bAbCap,

	        bAbVer = 125,
	        bAbDate = 150,
	        bAbMe = 185,
	        bAbLink1 = 215,

	        aAbLink3 = 288,
	        bAbLink3 = 215,
	        cAbLink3 = 225 + aAbLink3,
	        dAbLink3 = 18 + bAbLink3,

	        aAbFirma = 300,
	        bAbFirma = 275,
	        cAbFirma = 64 + aAbFirma,
	        dAbFirma = 64 + bAbFirma,

	        aAbIcon = 440,
	        bAbIcon = 275,
	        cAbIcon = 64 + aAbIcon,
	        dAbIcon = 64 + bAbIcon,

	        aBtnTh = 300,
	        bBtnTh = 240,
	        cBtnTh = 200 + aBtnTh,
	        dBtnTh = 30 + bBtnTh,

	        bOpCap = 85,
	        bOpKat = 115,

	        aOpItm11 = 335,
	        bOpItm11 = 145,
	        cOpItm11 = 48 + aOpItm11,
	        dOpItm11 = 48 + bOpItm11,

	        aOpItm12 = 335,
	        bOpItm12 = bOpItm11 + 24,
	        cOpItm12 = aOpItm12 + 24,
	        dOpItm12 = bOpItm12 + 24,

	        aOpItm13 = aOpItm11 + 50,
	        bOpItm13 = bOpItm11,

	        aOpItm14 = aOpItm11 + 50,
	        bOpItm14 = bOpItm11 + 25,

	        aOpItm21 = 335,
	        bOpItm21 = 200,
	        cOpItm21 = 48 + aOpItm21,
	        dOpItm21 = 48 + bOpItm21,

	        aOpItm22 = 335,
	        bOpItm22 = bOpItm21 + 24,
	        cOpItm22 = aOpItm22 + 24,
	        dOpItm22 = bOpItm22 + 24,

	        aOpItm23 = aOpItm21 + 50,
	        bOpItm23 = bOpItm21,

	        aOpItm24 = aOpItm21 + 50,
	        bOpItm24 = bOpItm21 + 25,

	        aOpItm31 = 335,
	        bOpItm31 = 255,
	        cOpItm31 = 48 + aOpItm31,
	        dOpItm31 = 48 + bOpItm31,

	        aOpItm32 = 335,
	        bOpItm32 = bOpItm31 + 24,
	        cOpItm32 = aOpItm32 + 24,
	        dOpItm32 = bOpItm32 + 24,

	        aOpItm33 = aOpItm31 + 50,
	        bOpItm33 = bOpItm31,

	        aOpItm34 = aOpItm31 + 50,
	        bOpItm34 = bOpItm31 + 25,

	        bOpNiz = 315,

	        aOpArL = 290,
	        bOpArL = 285,
	        cOpArL = 48 + aOpArL,
	        dOpArL = 48 + bOpArL,

	        aOpArR = 470,
	        bOpArR = 285,
	        cOpArR = 48 + aOpArR,
	        dOpArR = 48 + bOpArR,

	        aOpCard1 = 305,
	        bOpCards = 145,
	        aOpCard2 = aOpCard1 + 39,
	        aOpCard3 = aOpCard1 + 39 * 2,
	        aOpCard4 = aOpCard1 + 39 * 3,
	        aOpBtn = 342,
	        bOpBtn = 255,
	        cOpBtn = 120 + aOpBtn,
	        dOpBtn = 29 + bOpBtn;

	 void RecountXY() {
			// Scales the layout rectangles in place from base to screen coordinates, so it must
			// run exactly once, after LoadBitmaps has set KK, KKG, KKV, WCard and HCard. The
			// candle boxes use their own formula: the origin is scaled by KKG or KKV plus half of
			// the growth of a 100 by 200 box, and the box keeps its base size. From KK 1.6 up they
			// switch to a 160 by 320 box moved 30 left and 60 up, matching the larger candle
			// picture that DrawMenu uses there.
			aSvechiL = (int) (KKG * aSvechiL + (KKG - 1) * (100) / 2);
			bSvechiL = (int) (KKV * bSvechiL + (KKV - 1) * (200) / 2);
			cSvechiL =(aSvechiL + 100);
			dSvechiL =(bSvechiL + 200);
			aSvechiR = (int) (KKG * aSvechiR + (KKG - 1) * (100) / 2);
			bSvechiR = (int) (KKV * bSvechiR + (KKV - 1) * (200) / 2);
			cSvechiR =(aSvechiR + 100);
			dSvechiR =(bSvechiR + 200);
			if (KK>=1.6) {
				aSvechiL -= 30;
				bSvechiL -= 60;
				cSvechiL =( aSvechiL + 160);
				dSvechiL =( bSvechiL + 320);
			}
			if (KK>=1.6) {
				aSvechiR -= 30;
				bSvechiR -= 60;
				cSvechiR =( aSvechiR + 160);
				dSvechiR =( bSvechiR + 320);
			}
			// x1 to y2 keep the old rectangle while the new one is computed, because the right and
			// bottom edges need the old width and height after a and b have been overwritten.
			int x1, x2, y1, y2;
			x1 = aBtnAb;
			y1 = bBtnAb;
			x2 = cBtnAb;
			y2 = dBtnAb;

			// Example at 1600 by 660: KKG 2, KKV 1.5, KK 1.5. aBtnAb 25 with width 150 becomes
			// 25*2 + 150*0.5/2 = 87, and cBtnAb becomes 87 + 150*1.5 = 312, centred close to the
			// stretched box 50..350.
			aBtnAb =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnAb =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnAb =  (int) ((aBtnAb + (x2 - x1) * KK));
			dBtnAb =  (int) ((bBtnAb + (y2 - y1) * KK));

			x1 = aBtnOp;
			y1 = bBtnOp;
			x2 = cBtnOp;
			y2 = dBtnOp;

			aBtnOp =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnOp =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnOp =  (int) ((aBtnOp + (x2 - x1) * KK));
			dBtnOp =  (int) ((bBtnOp + (y2 - y1) * KK));
			x1 = aMenuL;
			y1 = bMenuL;
			x2 = cMenuL;
			y2 = dMenuL;

			aMenuL =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bMenuL =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cMenuL =  (int) ((aMenuL + (x2 - x1) * KK));
			dMenuL =  (int) ((bMenuL + (y2 - y1) * KK));
			x1 = aMenuR;
			y1 = bMenuR;
			x2 = cMenuR;
			y2 = dMenuR;

			aMenuR =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bMenuR =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cMenuR =  (int) ((aMenuR + (x2 - x1) * KK));
			dMenuR =  (int) ((bMenuR + (y2 - y1) * KK));
			x1 = aCaption;
			y1 = bCaption;
			x2 = cCaption;
			y2 = dCaption;

			aCaption =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bCaption =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cCaption =  (int) ((aCaption + (x2 - x1) * KK));
			dCaption =  (int) ((bCaption + (y2 - y1) * KK));
			x1 = aBtnCh1;
			y1 = bBtnCh1;
			x2 = cBtnCh1;
			y2 = dBtnCh1;

			aBtnCh1 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnCh1 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnCh1 =  (int) ((aBtnCh1 + (x2 - x1) * KK));
			dBtnCh1 =  (int) ((bBtnCh1 + (y2 - y1) * KK));
			x1 = aBtnCh2;
			y1 = bBtnCh2;
			x2 = cBtnCh2;
			y2 = dBtnCh2;

			aBtnCh2 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnCh2 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnCh2 =  (int) ((aBtnCh2 + (x2 - x1) * KK));
			dBtnCh2 =  (int) ((bBtnCh2 + (y2 - y1) * KK));
			x1 = aBtnCh3;
			y1 = bBtnCh3;
			x2 = cBtnCh3;
			y2 = dBtnCh3;

			aBtnCh3 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnCh3 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnCh3 =  (int) ((aBtnCh3 + (x2 - x1) * KK));
			dBtnCh3 =  (int) ((bBtnCh3 + (y2 - y1) * KK));
			x1 = aElite;
			y1 = bElite;
			x2 = cElite;
			y2 = dElite;

			aElite =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bElite =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cElite =  (int) ((aElite + (x2 - x1) * KK));
			dElite =  (int) ((bElite + (y2 - y1) * KK));
			x1 = aBtnPl0;
			y1 = bBtnPl0;
			x2 = cBtnPl0;
			y2 = dBtnPl0;

			aBtnPl0 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnPl0 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnPl0 =  (int) ((aBtnPl0 + (x2 - x1) * KK));
			dBtnPl0 =  (int) ((bBtnPl0 + (y2 - y1) * KK));
			x1 = aBtnPl1;
			y1 = bBtnPl1;
			x2 = cBtnPl1;
			y2 = dBtnPl1;

			aBtnPl1 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnPl1 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnPl1 =  (int) ((aBtnPl1 + (x2 - x1) * KK));
			dBtnPl1 =  (int) ((bBtnPl1 + (y2 - y1) * KK));
			x1 = aBtnPl2;
			y1 = bBtnPl2;
			x2 = cBtnPl2;
			y2 = dBtnPl2;

			aBtnPl2 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnPl2 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnPl2 =  (int) ((aBtnPl2 + (x2 - x1) * KK));
			dBtnPl2 =  (int) ((bBtnPl2 + (y2 - y1) * KK));
			x1 = aBtnPl3;
			y1 = bBtnPl3;
			x2 = cBtnPl3;
			y2 = dBtnPl3;

			aBtnPl3 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnPl3 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnPl3 =  (int) ((aBtnPl3 + (x2 - x1) * KK));
			dBtnPl3 =  (int) ((bBtnPl3 + (y2 - y1) * KK));
			x1 = aBtnExit;
			y1 = bBtnExit;
			x2 = cBtnExit;
			y2 = dBtnExit;

			aBtnExit =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnExit =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cBtnExit =  (int) ((aBtnExit + (x2 - x1) * KK));
			dBtnExit =  (int) ((bBtnExit + (y2 - y1) * KK));
			x1 = aAdv1Pic;
			y1 = bAdv1Pic;
			x2 = cAdv1Pic;
			y2 = dAdv1Pic;

			aAdv1Pic =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv1Pic =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv1Pic =  (int) ((aAdv1Pic + (x2 - x1) * KK));
			dAdv1Pic =  (int) ((bAdv1Pic + (y2 - y1) * KK));
			x1 = aAdv2Pic;
			y1 = bAdv2Pic;
			x2 = cAdv2Pic;
			y2 = dAdv2Pic;

			aAdv2Pic =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv2Pic =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv2Pic =  (int) ((aAdv2Pic + (x2 - x1) * KK));
			dAdv2Pic =  (int) ((bAdv2Pic + (y2 - y1) * KK));
			x1 = aAdv3Pic;
			y1 = bAdv3Pic;
			x2 = cAdv3Pic;
			y2 = dAdv3Pic;

			aAdv3Pic =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv3Pic =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv3Pic =  (int) ((aAdv3Pic + (x2 - x1) * KK));
			dAdv3Pic =  (int) ((bAdv3Pic + (y2 - y1) * KK));
			x1 = aAdv4Pic;
			y1 = bAdv4Pic;
			x2 = cAdv4Pic;
			y2 = dAdv4Pic;

			aAdv4Pic =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv4Pic =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv4Pic =  (int) ((aAdv4Pic + (x2 - x1) * KK));
			dAdv4Pic =  (int) ((bAdv4Pic + (y2 - y1) * KK));
			x1 = aAdv1But;
			y1 = bAdv1But;
			x2 = cAdv1But;
			y2 = dAdv1But;

			aAdv1But =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv1But =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv1But =  (int) ((aAdv1But + (x2 - x1) * KK));
			dAdv1But =  (int) ((bAdv1But + (y2 - y1) * KK));
			x1 = aAdv2But;
			y1 = bAdv2But;
			x2 = cAdv2But;
			y2 = dAdv2But;

			aAdv2But =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv2But =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv2But =  (int) ((aAdv2But + (x2 - x1) * KK));
			dAdv2But =  (int) ((bAdv2But + (y2 - y1) * KK));
			x1 = aAdv3But;
			y1 = bAdv3But;
			x2 = cAdv3But;
			y2 = dAdv3But;

			aAdv3But =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv3But =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv3But =  (int) ((aAdv3But + (x2 - x1) * KK));
			dAdv3But =  (int) ((bAdv3But + (y2 - y1) * KK));
			x1 = aAdv4But;
			y1 = bAdv4But;
			x2 = cAdv4But;
			y2 = dAdv4But;

			aAdv4But =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAdv4But =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAdv4But =  (int) ((aAdv4But + (x2 - x1) * KK));
			dAdv4But =  (int) ((bAdv4But + (y2 - y1) * KK));
			x1 = aAcc;
			y1 = bAcc;
			x2 = cAcc;
			y2 = dAcc;

			aAcc =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bAcc =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cAcc =  (int) ((aAcc + (x2 - x1) * KK));
			dAcc =  (int) ((bAcc + (y2 - y1) * KK));
			x1 = aKeyL;
			y1 = bKeyL;
			x2 = cKeyL;
			y2 = dKeyL;

			aKeyL =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bKeyL =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			cKeyL =  (int) ((aKeyL + (x2 - x1) * KK));
			dKeyL =  (int) ((bKeyL + (y2 - y1) * KK));

			x1 = aSvitok;
			y1 = bSvitok;
			x2 = cSvitok;
			y2 = dSvitok;

			aSvitok = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bSvitok = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cSvitok = (int) ((aSvitok + (x2 - x1) * KK));
			dSvitok = (int) ((bSvitok + (y2 - y1) * KK));

			x1 = aAbCap;
			y1 = bAbCap;
			x2 = cAbCap;
			y2 = dAbCap;

			aAbCap = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bAbCap = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cAbCap = (int) ((aAbCap + (x2 - x1) * KK));
			dAbCap = (int) ((bAbCap + (y2 - y1) * KK));

			// Single y values are scaled as the top of a box of the given nominal height (30, 40
			// or 18); the height only affects how KKTops centres them.
			bAbVer = KKTops(bAbVer, 30);
			bAbDate = KKTops(bAbDate, 40);
			bAbMe = KKTops(bAbMe, 40);
			bAbLink1 = KKTops(bAbLink1, 18);

			x1 = aAbLink3;
			y1 = bAbLink3;
			x2 = cAbLink3;
			y2 = dAbLink3;

			aAbLink3 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bAbLink3 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cAbLink3 = (int) ((aAbLink3 + (x2 - x1) * KK));
			dAbLink3 = (int) ((bAbLink3 + (y2 - y1) * KK));

			x1 = aAbFirma;
			y1 = bAbFirma;
			x2 = cAbFirma;
			y2 = dAbFirma;

			aAbFirma = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bAbFirma = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cAbFirma = (int) ((aAbFirma + (x2 - x1) * KK));
			dAbFirma = (int) ((bAbFirma + (y2 - y1) * KK));

			x1 = aAbIcon;
			y1 = bAbIcon;
			x2 = cAbIcon;
			y2 = dAbIcon;

			aAbIcon = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bAbIcon = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cAbIcon = (int) ((aAbIcon + (x2 - x1) * KK));
			dAbIcon = (int) ((bAbIcon + (y2 - y1) * KK));

			x1 = aBtnTh;
			y1 = bBtnTh;
			x2 = cBtnTh;
			y2 = dBtnTh;

			aBtnTh = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bBtnTh = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cBtnTh = (int) ((aBtnTh + (x2 - x1) * KK));
			dBtnTh = (int) ((bBtnTh + (y2 - y1) * KK));

			bOpCap = KKTops(bOpCap, 30);
			bOpKat = KKTops(bOpKat, 30);

			x1 = aOpItm11;
			y1 = bOpItm11;
			x2 = cOpItm11;
			y2 = dOpItm11;

			aOpItm11 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpItm11 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpItm11 = (int) ((aOpItm11 + (x2 - x1) * KK));
			dOpItm11 = (int) ((bOpItm11 + (y2 - y1) * KK));

			x1 = aOpItm12;
			y1 = bOpItm12;
			x2 = cOpItm12;
			y2 = dOpItm12;

			aOpItm12 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpItm12 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpItm12 = (int) ((aOpItm12 + (x2 - x1) * KK));
			dOpItm12 = (int) ((bOpItm12 + (y2 - y1) * KK));
			// Option-row texts are not scaled from base values: they sit 25 scaled units right of
			// the row's icon, and the second line is 25 units below the first.
			aOpItm13 = (cOpItm11 + (int) (25.0f * KK));
			bOpItm13 = bOpItm11;
			aOpItm14 = (cOpItm11 + (int) (25.0f * KK));
			bOpItm14 = bOpItm11 + (int) (25.0f * KK);
			x1 = aOpItm21;
			y1 = bOpItm21;
			x2 = cOpItm21;
			y2 = dOpItm21;

			aOpItm21 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpItm21 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpItm21 = (int) ((aOpItm21 + (x2 - x1) * KK));
			dOpItm21 = (int) ((bOpItm21 + (y2 - y1) * KK));

			x1 = aOpItm22;
			y1 = bOpItm22;
			x2 = cOpItm22;
			y2 = dOpItm22;

			aOpItm22 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpItm22 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpItm22 = (int) ((aOpItm22 + (x2 - x1) * KK));
			dOpItm22 = (int) ((bOpItm22 + (y2 - y1) * KK));
			aOpItm23 = (cOpItm21 + (int) (25.0f * KK));
			bOpItm23 = bOpItm21;
			aOpItm24 = (cOpItm21 + (int) (25.0f * KK));
			bOpItm24 = bOpItm21 + (int) (25.0f * KK);
			x1 = aOpItm31;
			y1 = bOpItm31;
			x2 = cOpItm31;
			y2 = dOpItm31;

			aOpItm31 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpItm31 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpItm31 = (int) ((aOpItm31 + (x2 - x1) * KK));
			dOpItm31 = (int) ((bOpItm31 + (y2 - y1) * KK));

			x1 = aOpItm32;
			y1 = bOpItm32;
			x2 = cOpItm32;
			y2 = dOpItm32;

			aOpItm32 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpItm32 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpItm32 = (int) ((aOpItm32 + (x2 - x1) * KK));
			dOpItm32 = (int) ((bOpItm32 + (y2 - y1) * KK));
			aOpItm33 = (cOpItm31 + (int) (25.0f * KK));
			bOpItm33 = bOpItm31;
			aOpItm34 = (cOpItm31 + (int) (25.0f * KK));
			bOpItm34 = bOpItm31 + (int) (25.0f * KK);

			bOpNiz = KKTops(bOpNiz, 30);

			x1 = aOpArL;
			y1 = bOpArL;
			x2 = cOpArL;
			y2 = dOpArL;

			aOpArL = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpArL = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpArL = (int) ((aOpArL + (x2 - x1) * KK));
			dOpArL = (int) ((bOpArL + (y2 - y1) * KK));

			x1 = aOpArR;
			y1 = bOpArR;
			x2 = cOpArR;
			y2 = dOpArR;

			aOpArR = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpArR = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpArR = (int) ((aOpArR + (x2 - x1) * KK));
			dOpArR = (int) ((bOpArR + (y2 - y1) * KK));

			// Option-page cards: only left edges are scaled, with the current card width WCard as
			// the box width and HCard for bOpCards; all four cards share one top.
			x1 = aOpCard1;
			y1 = bOpCards;
			x2 = aOpCard1 + WCard;
			y2 = bOpCards + HCard;

			aOpCard1 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpCards = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!

			x1 = aOpCard2;
			aOpCard2 = KKLeft(x1, aOpCard2 + WCard - x1); //Умножаем только размер по X!!!
			x1 = aOpCard3;
			aOpCard3 = KKLeft(x1, aOpCard3 + WCard - x1); //Умножаем только размер по X!!!
			x1 = aOpCard4;
			aOpCard4 = KKLeft(x1, aOpCard4 + WCard - x1); //Умножаем только размер по X!!!
			x1 = aOpDeck;
			aOpDeck = KKLeft(x1, aOpDeck + WCard - x1); //Умножаем только размер по X!!!

			x1 = aOpBtn;
			y1 = bOpBtn;
			x2 = cOpBtn;
			y2 = dOpBtn;

			aOpBtn = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpBtn = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpBtn = (int) ((aOpBtn + (x2 - x1) * KK));
			dOpBtn = (int) ((bOpBtn + (y2 - y1) * KK));

			x1 = aOpBtnN;
			y1 = bOpBtnN;
			x2 = cOpBtnN;
			y2 = dOpBtnN;

			aOpBtnN = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpBtnN = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cOpBtnN = (int) ((aOpBtnN + (x2 - x1) * KK));
			dOpBtnN = (int) ((bOpBtnN + (y2 - y1) * KK));

			x1 = aMedalBg;
			y1 = bMedalBg;
			x2 = cMedalBg;
			y2 = dMedalBg;

			aMedalBg = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bMedalBg = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cMedalBg = (int) ((aMedalBg + (x2 - x1) * KK));
			dMedalBg = (int) ((bMedalBg + (y2 - y1) * KK));

			x1 = aKrest;
			y1 = bKrest;
			x2 = cKrest;
			y2 = dKrest;

			aKrest = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bKrest = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cKrest = (int) ((aKrest + (x2 - x1) * KK));
			dKrest = (int) ((bKrest + (y2 - y1) * KK));

			x1 = aEarth;
			y1 = bEarth;
			x2 = cEarth;
			y2 = dEarth;

			aEarth = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bEarth = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cEarth = (int) ((aEarth + (x2 - x1) * KK));
			dEarth = (int) ((bEarth + (y2 - y1) * KK));

			x1 = aWTSv;
			y1 = bWTSv;
			x2 = cWTSv;
			y2 = dWTSv;

			aWTSv = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bWTSv = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cWTSv = (int) ((aWTSv + (x2 - x1) * KK));
			dWTSv = (int) ((bWTSv + (y2 - y1) * KK));


			x1 = aBtnSend;
			y1 = bBtnSend;
			x2 = cBtnSend;
			y2 = dBtnSend;

			aBtnSend = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bBtnSend = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cBtnSend = (int) ((aBtnSend + (x2 - x1) * KK));
			dBtnSend = (int) ((bBtnSend + (y2 - y1) * KK));

			x1 = aBtnPasp;
			y1 = bBtnPasp;
			x2 = cBtnPasp;
			y2 = dBtnPasp;

			aBtnPasp = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bBtnPasp = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cBtnPasp = (int) ((aBtnPasp + (x2 - x1) * KK));
			dBtnPasp = (int) ((bBtnPasp + (y2 - y1) * KK));

			x1 = aHelp;
			y1 = bHelp;
			x2 = cHelp;
			y2 = dHelp;

			aHelp = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bHelp = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cHelp = (int) ((aHelp + (x2 - x1) * KK));
			dHelp = (int) ((bHelp + (y2 - y1) * KK));

			x1 = aMyAdv;
			y1 = bMyAdv;
			x2 = cMyAdv;
			y2 = dMyAdv;

			aMyAdv = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bMyAdv = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cMyAdv = (int) ((aMyAdv + (x2 - x1) * KK));
			dMyAdv = (int) ((bMyAdv + (y2 - y1) * KK));

			x1 = aStat;
			y1 = bStat;
			x2 = cStat;
			y2 = dStat;

			aStat = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bStat = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cStat = (int) ((aStat + (x2 - x1) * KK));
			dStat = (int) ((bStat + (y2 - y1) * KK));

			x1 = aBtnLike;
			y1 = bBtnLike;
			x2 = cBtnLike;
			y2 = dBtnLike;

			aBtnLike = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bBtnLike = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cBtnLike = (int) ((aBtnLike + (x2 - x1) * KK));
			dBtnLike = (int) ((bBtnLike + (y2 - y1) * KK));

			// Ta to Td, Ka to Kd and Sa to Sd use index 1 to 4 for the seats; index 0 is not used
			// and stays 0.
			for (int i=1;i<=4;i++) {

				x1 = Ta[i];
				y1 = Tb[i];
				x2 = Tc[i];
				y2 = Td[i];

				Ta[i] = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				Tb[i] = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
				Tc[i] =  (int) (Ta[i] + (x2 - x1) * KK);
				Td[i] =  (int) (Tb[i] + (y2 - y1) * KK);
			}

				// Za to Zd is the box into which TablizaN1 draws the rounds counter.
				x1 = Za;
				y1 = Zb;
				x2 = Zc;
				y2 = Zd;

				Za = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				Zb = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
				Zc =  (int) (Za + (x2 - x1) * KK);
				Zd =  (int) (Zb + (y2 - y1) * KK);

			// The seat boxes keep a scaled height equal to HCard, so Kd is one card height below
			// Kb at any KK.
			for (int i=1;i<=4;i++) {

				x1 = Ka[i];
				y1 = Kb[i];
				x2 = Kc[i];
				y2 = Kb[i] + HCard;

				Ka[i] = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				Kb[i] = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
				Kc[i] =  (int) (Ka[i] + (x2 - x1) * KK);
				Kd[i] = (Kb[i] + HCard);
			}


			// Bubble boxes scale fully, so bubbles grow with KK.
			for (int i=1;i<=4;i++) {

				x1 = Sa[i];
				y1 = Sb[i];
				x2 = Sc[i];
				y2 = Sd[i];

				Sa[i] = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				Sb[i] = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
				Sc[i] =  (int) (Sa[i] + (x2 - x1) * KK);
				Sd[i] =  (int) (Sb[i] + (y2 - y1) * KK);
			}

			// KnopL and KnopH become the scaled width and height of the two round buttons; button
			// 8 sits directly under button 7 with a one-pixel gap.
			x1 = xBtn7;
			y1 = yBtn7;
			x2 = xBtn7 + KnopL;
			y2 = yBtn7 + KnopH;

			xBtn7 =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			yBtn7 =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			KnopL = (int)(xBtn7 + (x2 - x1) * KK) - xBtn7;
			KnopH = (int)(yBtn7 + (y2 - y1) * KK) - yBtn7;
			xBtn8 = xBtn7;
			yBtn8 = yBtn7 + KnopH+1;

			// The Xa, Ya and Ha boxes are scaled only when their left edge is non-zero; Xa and Ha
			// start at 0 and stay unscaled.
			if(Xa != 0){
				x1 = Xa;
				y1 = Xb;
				x2 = Xc;
				y2 = Xd;

				Xa =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
				Xb =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
				Xc =  (int) ((Xa + (x2 - x1) * KK));
				Xd =  (int) ((Xb + (y2 - y1) * KK));
			}

			if(Ya != 0){
				x1 = Ya;
				y1 = Yb;
				x2 = Yc;
				y2 = Yd;

				Ya =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
				Yb =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
				Yc =  (int) ((Ya + (x2 - x1) * KK));
				Yd =  (int) ((Yb + (y2 - y1) * KK));
			}



			// The 30 slot positions move as 71 by 96 boxes, the base card size, but only their
			// left and top edges are stored.
			for (int i=1;i<=30;i++) {

				x1 = xOpens[i];
				y1 = yOpens[i];
				x2 = xOpens[i]+71;
				y2 = yOpens[i]+96;

				xOpens[i] = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				yOpens[i] = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			}

			// The two pile origins move as 71 by 96 boxes; HKoloda then measures card tops from
			// LeftK_Y and RightK_Y.
			x1 = LeftK_X;
			y1 = LeftK_Y;
			x2 = LeftK_X + 71;
			y2 = LeftK_Y + 96;

			LeftK_X =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			LeftK_Y =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!

			x1 = RightK_X;
			y1 = RightK_Y;
			x2 = RightK_X + 71;
			y2 = RightK_Y + 96;

			RightK_X =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			RightK_Y =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!

			if(Ha != 0){
				x1 = Ha;
				y1 = Hb;
				x2 = Hc;
				y2 = Hd;

				Ha =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
				Hb =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
				Hc =  (int) ((Ha + (x2 - x1) * KK));
				Hd =  (int) ((Hb + (y2 - y1) * KK));
			}


			x1 = aPopupMenu1;
			y1 = bPopupMenu1;
			x2 = cPopupMenu1;
			y2 = dPopupMenu1;

			aPopupMenu1 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bPopupMenu1 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cPopupMenu1 = (int) ((aPopupMenu1 + (x2 - x1) * KK));
			dPopupMenu1 = (int) ((bPopupMenu1 + (y2 - y1) * KK));

			x1 = aPopupMenu2;
			y1 = bPopupMenu2;
			x2 = cPopupMenu2;
			y2 = dPopupMenu2;

			aPopupMenu2 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bPopupMenu2 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cPopupMenu2 = (int) ((aPopupMenu2 + (x2 - x1) * KK));
			dPopupMenu2 = (int) ((bPopupMenu2 + (y2 - y1) * KK));


			x1 = aPopupClose1;
			y1 = bPopupClose1;
			x2 = cPopupClose1;
			y2 = dPopupClose1;

			aPopupClose1 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bPopupClose1 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cPopupClose1 = (int) ((aPopupClose1 + (x2 - x1) * KK));
			dPopupClose1 = (int) ((bPopupClose1 + (y2 - y1) * KK));


			x1 = aPopupClose2;
			y1 = bPopupClose2;
			x2 = cPopupClose2;
			y2 = dPopupClose2;

			aPopupClose2 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bPopupClose2 = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cPopupClose2 = (int) ((aPopupClose2 + (x2 - x1) * KK));
			dPopupClose2 = (int) ((bPopupClose2 + (y2 - y1) * KK));

		for (int i=1;i<=2;i++) {
		}
			// The account Ok button is built from the screen size: it spans the width less a P(10)
			// margin on each side and is P(40) high, P(10) above the bottom edge.
			aBtnAc = P(10);
			bBtnAc = Hi - P(10) - P(40);
			cBtnAc = Wi - P(10);
			dBtnAc = bBtnAc + P(40);

			x1 = aBtnPr;
			y1 = bBtnPr;
			x2 = cBtnPr;
			y2 = dBtnPr;

			aBtnPr = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bBtnPr = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			cBtnPr = (int) ((aBtnPr + (x2 - x1) * KK));
			dBtnPr = (int) ((bBtnPr + (y2 - y1) * KK));

			// aBtnNe mirrors aBtnPr about the vertical centre line: with Wi 800 and KK 1, aBtnPr
			// 20..85 gives aBtnNe 715..780.
			aBtnNe = Wi - cBtnPr;
			bBtnNe =  bBtnPr;
			cBtnNe =  Wi - aBtnPr;
			dBtnNe =  dBtnPr;

			// The two DiDs buttons on account page 24 are P(300) wide, centred, and P(40) high,
			// starting at base y 250 and 300.
			aAcDiDs1 =   Wi/2 - P(150);
			bAcDiDs1 =   P(250);
			cAcDiDs1 =   Wi/2 + P(150);
			dAcDiDs1 =   P(290);
			aAcDiDs2 =   Wi/2 - P(150);
			bAcDiDs2 =   P(300);
			cAcDiDs2 =   Wi/2 + P(150);
			dAcDiDs2 =   P(340);
		}

    
  
    /**
     * Game number of this program, copied into GAMES.N_G on the start screen. It also picks the
     * licence flag: positions 1 to 80 lie in the first licence block, 81 to 160 in the second, so
     * 84 is index 3 of the second block.
     */
    byte N_G=84;
    byte V_G=1;
    String VGT="5.0S";
    int L_G=100;
    boolean TestOpenX=false;

    /**
     * MaxDostE is the highest rank order used by Porydok; MaxCardsHand the most cards a hand
     * holds.
     */
    byte MaxDostE=13;
    byte MaxCardsHand=4;
    String[] L_Game={"31","31","31"};
    String KeyNews="News315.3";
    String LicKeyYYY="LicCardGames"+VGT+"Yes";
    String LicKeyNNN="LicCardGames"+VGT+"Demo";
    String ShowAdvKeyL="ShowAdvCards"+VGT;
    /**
     * MaxKons is the number of rounds in a local sitting and in one account cycle; MaxNet is the
     * number of rounds in one account-game sitting.
     */
    byte MaxKons=40;
    byte MaxNet=4;
    /**
     * Sentinel values; TabPlayers skips any number equal to M1.
     */
    int M2=-2000000;
    int M1=-1000000;
    /**
     * Base coordinates of extra menu pieces, scaled later by RecountXY; aOpDeck is a left edge
     * only.
     */
    int aOpBtnN=392;        int bOpBtnN=257;   int cOpBtnN=416;        int dOpBtnN=281;
    int aOpDeck=365;        
    int aMedalBg=349;       int bMedalBg=210;  int cMedalBg=454;       int dMedalBg=330;
    int aKrest=389;         int bKrest=247;    int cKrest=413;         int dKrest=271;
    /**
     * The send and passport buttons of the result-sending page sit inside the scroll, 50 in from
     * each side: the send button 125 above the scroll bottom, the passport button 10 below the
     * send button.
     */
    int aBtnSend=aSvitok+50; int bBtnSend=dSvitok-125;    int cBtnSend=cSvitok-50; int dBtnSend=bBtnSend+29;
    int aBtnPasp=aBtnSend;   int bBtnPasp=dBtnSend+10;    int cBtnPasp=cBtnSend;   int dBtnPasp=bBtnPasp+29;
    
     Bitmap BMTitle, BMPopupClose, BMEndBest, BMEndBads, BMEndGood;
     Bitmap BMPopupMenu,BMOpt,BMSvitok,BMDraw,BMNext,BMBG,BMElite,BMMyAdv,BMFirma;
     Bitmap BMCaption,BMIcon,BMStat,BMStarV,BMStarR,BMStarY,BMStarA;
     Bitmap BMTablo, BMHelp, BMWelcome,BMOptY,BMOptN;
     Bitmap BMOptGame,BMOptMan,BMOptSound,BMOptSpeed,BMOptFlagRus,BMOptFlagDeu,BMOptFlagEng,BMOptBG;
     Bitmap BMMenuR,BMMenuL,BMArrowR,BMArrowL,BMClock,BMKeyL;
     Bitmap BMKoloda1,BMKoloda2,BMRamka,BMV29L,BMV29R,BMV29T,BMG29L,BMG29R,BMG29T,BMN29L,BMN29R,BMN29T;
     Bitmap BMR29L,BMR29R,BMR29T,BMR00B,BMO29L,BMO29R,BMO29T,BMY29L,BMY29R,BMY29T,BMA29L,BMA29R,BMA29T;
     Bitmap BMAdv1,BMAdv2,BMAdv3,BMAdv4,BMWTEarth,BMWTMan,BMWTWoman;
     Bitmap BMSayPl_G,BMSayPl_B,BMSayPl_Y,BMSayPl_R,BMSayPl_V,BMHandR,BMHandU;
     Bitmap BMMedalBg,BMMedal1,BMMedal2,BMMedal3,BMMedalBg1,BMMedalBg2,BMMedalBg3;
     
     Bitmap BMCandles0,BMCandles1,BMCandles2,BMCandles3,BMCandles4,BMCandles5,BMCandles6;
     Bitmap BMCandlesA;
    
    TelephonyManager telephonyManager =
    (TelephonyManager) MainActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
     
      /**
       * XX is the seat to act, 1 to 4 with 4 the human, 0 before the deal is started and 6 once
       * the round is over. YY is the phase, 1 drawing and 2 discarding; after a round it marks
       * whether another round may start. ZZ is the draw source (1 open pile, 2 closed pile), or 0
       * for none or a knock; in the human's discard phase 2 means a card was picked, and after a
       * round 1 means the totals are still to be added.
       */
      byte  Num_Click;
      /**
       * Pula counts rounds in the current sitting from 1. NHod counts turns, NKnock is the seat
       * that knocked, KKnock counts turns ended since the knock. Och is the index in d of the next
       * closed-pile card: 14 after the deal and 53 once the pile is spent. FHod is the seat that
       * starts the round.
       */
      byte Pula, KKnock,NHod,NKnock,Och,Number_Hod;
      int Res;
      byte Hod,FHod;
      byte Num_h;
      String Mast_Hod;
      byte ModeTabs;
      
      /**
       * Flying-card animation: the card moves from (x_FlyFrom, y_FlyFrom) to (x_FlyTo, y_FlyTo)
       * through (x_FlyCard, y_FlyCard). CardFly is the face drawn, 00 for a back; CardFlyI, J and
       * K carry the card's code, rank order and points to their destination.
       */
      int x_FlyCard;
      int y_FlyCard;
      int x_FlyFrom, y_FlyFrom,x_FlyTo,y_FlyTo;
      byte CardFlyJ, CardFlyK;
      String CardFly,CardFlyI,Koz;
      /**
       * Move is true while a card is in flight; input and computer decisions wait for it.
       * CanToMenu is set false at each deal.
       */
      boolean Move, CanToMenu;
      /**
       * Measured view size, set by LoadBitmaps.
       */
      int Wi;
      boolean WasBulk;
      int Hi;
      byte HodWas;
      byte Och_Bito;
      boolean RedItog;
      byte XX,YY,ZZ;
      /**
       * KolL counts the open (left) pile held in CardsIL, JL and KL; KolR counts the cards left in
       * the closed (right) pile.
       */
      byte KolL,KolR;
      
    private Paint paint;


		// Кусок игрового поля		
	    int[] Ta = {0, 23, 23, 23, 23};
	    int[] Tb = {0, 125, 190, 255, 320};										// Табло текущей игры
	    int[] Tc = {0, 178, 178, 178, 178};
	    int[] Td = {0, 185, 250, 315, 380};		
	    
	    int Za = 623, Zb = 125, Zc = 778, Zd = 185;			// Для размещения счётчика Вистов
	    
	    // Сиденья игроков		
		int[] Ka = {0, 20, 280, 540, 200};
		/**
		 * Seat boxes where hands are laid out: seats 1 to 3 along the top, seat 4, the human, at
		 * the bottom.
		 */
		int[] Kb = {0, 2, 2, 2, 341};
		int[] Kc = {0, 260, 520, 780, 600};
		int[] Kd = {0, 98, 98, 98, 437};
	    
	    // Красивости на кнопке скроллера
		int[] Sa = {0, 60, 320, 580, 320};
		/**
		 * Speech-bubble boxes: under each top seat, and above the bottom hand for seat 4.
		 */
		int[] Sb = {0, 102, 102, 102, 320};									
		int[] Sc = {0, 220, 480, 740, 480};
		int[] Sd = {0, 122, 122, 122, 340};									
		/**
		 * Base size and position of the two round buttons at the right: Knop_i centres a
		 * KnopL-wide button on x 700.
		 */
		int KnopL = 140;
    	int KnopH = 29;
	    int Knop_i = 700 - KnopL/2;
	    int Knop_j = 342;
	    int xBtn7 =Knop_i;
	    int yBtn7 = Knop_j;
	    int xBtn8 = Knop_i;
	    int yBtn8 = Knop_j + KnopH;
	    
	    // Ехидство показа прикупа ^)
	    int Xa=0;
		int Xb=0;
		int Xc=0;
		int Xd=0;
	    
	    // Ещё хитрожопости.
	    int LeftK_X = 625;
	    int LeftK_Y = 220;
	    int RightK_X = 707;
	    int RightK_Y = 225;
		
	    // Тиснение на прикупе
		int Ya=200;
        int Yb=121;
        int Yc=600;
        int Yd=319;	    
        int Ha=0;
		int Hb=0;
		int Hc=0;
		int Hd=0;
	    
        // Конфеты в колоду ;)
	    int QX=Ya;
	    int QY=Yb;
        // Две строки по 15 позиций с шагом 23, индекс 0 не используется
        int[] xOpens = {0,
                QX + 0, QX + 23, QX + 46, QX + 69, QX + 92, QX + 115, QX + 138, QX + 161,
                QX + 184, QX + 207, QX + 230, QX + 253, QX + 276, QX + 299, QX + 322,
                QX + 0, QX + 23, QX + 46, QX + 69, QX + 92, QX + 115, QX + 138, QX + 161,
                QX + 184, QX + 207, QX + 230, QX + 253, QX + 276, QX + 299, QX + 322};
        /**
         * Tops matching xOpens: slots 1 to 15 at QY, slots 16 to 30 98 units lower.
         */
        int[] yOpens = {0,
                QY, QY, QY, QY, QY, QY, QY, QY, QY, QY, QY, QY, QY, QY, QY,
                QY + 98, QY + 98, QY + 98, QY + 98, QY + 98, QY + 98, QY + 98, QY + 98,
                QY + 98, QY + 98, QY + 98, QY + 98, QY + 98, QY + 98, QY + 98};
        
     // Расчётнейший попэпменюк...
        int aPopupMenu1 = 20;										// Позиция освещения
        int bPopupMenu1 = 390;
        int cPopupMenu1 = aPopupMenu1 + 50;
        int dPopupMenu1 = bPopupMenu1 + 44;
        int aPopupMenu2 = aPopupMenu1 + 13;							// Позиция иконки
        int bPopupMenu2 = bPopupMenu1 + 10;
        int cPopupMenu2 = aPopupMenu2 + 24;
        int dPopupMenu2 = bPopupMenu2 + 24;
        int aPopupClose1 = 130;										// Позиция освещения X
        int bPopupClose1 = 390;	
        int cPopupClose1 = aPopupClose1 + 50;
        /**
         * The close button's bottom edges reuse the menu button's values, which match because both
         * rows start at 390.
         */
        int dPopupClose1 = bPopupMenu1 + 44;
        int aPopupClose2 = aPopupClose1 + 13;						// Позиция иконки X
        int bPopupClose2 = bPopupClose1 + 10;
        int cPopupClose2 = aPopupClose2 + 24;
        int dPopupClose2 = bPopupMenu2 + 24;
        
     // Положение "дополнительных" функциональных кнопок
        int aAdv1Pic = 168;											// FilterS ( для отмеченной кнопки)
        int bAdv1Pic = 110;
        int cAdv1Pic = 232;
        int dAdv1Pic = 174;        
        int aAdv2Pic = 168;
        int bAdv2Pic = 260;
        int cAdv2Pic = 232;
        int dAdv2Pic = 324;
        
        int aAdv3Pic = 568;
        int bAdv3Pic = 110;
        int cAdv3Pic = 632;
        int dAdv3Pic = 174;        
        int aAdv4Pic = 568;
        int bAdv4Pic = 260;
        int cAdv4Pic = 632;
        int dAdv4Pic = 324;
        
        /**
         * Ad-page button rows under the pictures, two on each side.
         */
        int aAdv1But = 20;
        int bAdv1But = 190;
        int cAdv1But = 380;
        int dAdv1But = 220;        
        int aAdv2But = 20;
        int bAdv2But = 340;
        int cAdv2But = 380;
        int dAdv2But = 370;
        int aAdv3But = 420;
        int bAdv3But = 190;
        int cAdv3But = 780;
        int dAdv3But = 220;        
        int aAdv4But = 420;
        int bAdv4But = 340;
        int cAdv4But = 780;
        int dAdv4But = 370;
        
     // Дополнительные иконки с рисунками
		int aHelp = 10;											
		/**
		 * 40 by 40 menu icons: help, stats and licence key down the left; ad page, world table and
		 * account down the right.
		 */
		int bHelp = 10;											
		int cHelp = aHelp + 40;										
		int dHelp = bHelp + 40;
		int aStat = 10;											
		int bStat = 60;											
		int cStat = aStat + 40;										
		int dStat = bStat + 40;
		int aKeyL = 10;											
		int bKeyL = 110;											
		int cKeyL = aKeyL + 40;										
		int dKeyL = bKeyL + 40;
		int aMyAdv = 750;
		int bMyAdv = 10;
		int cMyAdv = aMyAdv+40;
		int dMyAdv = bMyAdv+40;
		int aEarth = 750;
		int bEarth = 60;
		int cEarth = aEarth + 40;
		int dEarth = bEarth + 40;
		int aAcc = 750;
		int bAcc = 110;
		int cAcc = aAcc + 40;
		int dAcc = bAcc + 40;
		
     //Окно Счётчика
        int aWTSv = 30;
        int bWTSv = 30;
        int cWTSv = 770;
        int dWTSv = 410;

      //Дополнительные (смайлики)
        int aBtnLike = 250;
        int bBtnLike = 320;
        int cBtnLike = 550;
        int dBtnLike = 360;
        /**
         * The zeros here are replaced in RecountXY from the screen size.
         */
        int aBtnAc = 0;												// Показ ускорителя
        int bBtnAc = 0;
        int cBtnAc = 0;
        int dBtnAc = 0;
        int aBtnPr = 20;
        int bBtnPr = 15;
        int cBtnPr = aBtnPr + 65;									// Показ правил (иконка)
        int dBtnPr = bBtnPr + 35;	        
        int aBtnNe = 0;												// Показ увеличеной пики
        int bBtnNe = 0;
        int cBtnNe = 0;
        int dBtnNe = 0;
        
     // Ускорение анимации
        int aAcDiDs1 = 0;
        int bAcDiDs1 = 0;
        int cAcDiDs1 = 0;
        int dAcDiDs1 = 0;
        int aAcDiDs2 = 0;
        int bAcDiDs2 = 0;
        int cAcDiDs2 = 0;
        int dAcDiDs2 = 0;
        
     // Читалка
        int aReadWTAn = 0;											// Смайлики
        /**
         * These rectangles are computed on each paint by DrawReadWT and read by onTouchEvent in
         * Mode 7 to pick the table.
         */
        int bReadWTAn = 0;
        int cReadWTAn = 0;
        int dReadWTAn = 0;
        int aReadWTAc = 0;											// Смайлик и ускорение
        int bReadWTAc = 0;
        int cReadWTAc = 0;
        int dReadWTAc = 0;        
        int aReadWTLo = 0;											// Теги и номер партии
        int bReadWTLo = 0;
        int cReadWTLo = 0;
        int dReadWTLo = 0;
        
     // Переменные для расчёта
        float touchX = 0, touchY = 0;
        /**
         * PleaseWait is true only for the very first onDraw, which shows a wait screen before the
         * slow startup work.
         */
        boolean PleaseWait = true;
        /**
         * KK is the uniform scale, the smaller of the horizontal factor KKG and the vertical
         * factor KKV; WCard and HCard are the scaled card size.
         */
        float KK=1, KKG=1, KKV=1;
        int WCard=71, HCard=96;	

     // процедурные переменные
        String [][] Cham = new String[4][3];
        int Scores [] = new int[4];
        /**
         * Three local seats: Players[n][1] to [6] are name, score, rounds, country, city and sex
         * as strings; Sco and Kon hold score and rounds as ints. NPlayer is the seat in play.
         */
        String [][]Players = new String[4][7];
        int[] Sco = new int[4];
        int[] Kon = new int[4];
        int NPlayer = 0;
        
     // начало координат меню
        int xBtnEr=0;
		int yBtnEr=0;
		int xLink=0;
		int yLink=0;
		int xBtnAb=0;
		int yBtnAb=0;
		int xBtnOp=0;
		int yBtnOp=0;
		int xBtnP1=0;
		int yBtnP1=0;
		int xBtnP2=0;
		int yBtnP2=0;
		int xBtnP3=0;
		int yBtnP3=0;
		int xBtnEx=0;
		int yBtnEx=0;

        
        
    //Базовые переменные
        int NSvechi = 1;
        boolean First = true;
        boolean FirstInMenu = true;
        boolean FlagBeginGame = false;
        int NewMesto=0;
        
        
        
    //Игроки и Деньги
        String [] Names = new String[5];							
        byte  NOpt=1;
        int Geld[] = new int[5];
        int Money[] = new int[5];
             
        
    //Для расчёта колоды	 
        String[] d = new String[65];
        byte[] e = new byte[65];
        byte[] q = new byte[65];
        String[][]cards_i = new String[5][12];
        byte[][]cards_j = new byte[5][12];
        byte[][]cards_k = new byte[5][12];
        byte[] Kol_Cards	= new byte[5];
        String[] Bito = new String[53];
        String[] Karta_Hod = new String[5];
        byte[] Dost_Hod = new byte[5];
        byte[] Dost_HodQ = new byte[5];
        
        
    //логи да инфа
        byte GLog = 0;
        byte NadoWait = 0;
        String[] CardsIL = new String[53];
        byte[] CardsJL = new byte[53];
        byte[] CardsKL = new byte[53];
        byte RSort = 2;
        boolean NadoClock = false;
        /**
         * MAST receives the best suit found by the last StoitHand call.
         */
        String MAST ="";
        int NMenu = 1;     
        String Test = "",Test1 = "",Test2 = "",Test3 = "",Test4 = "";
       
    //настройки
		boolean O_SoundW = true;									// 3 Позиция (можно звук включить?)
		byte O_Speed = 10;											// 4 Позиция 
		byte O_BG = 16;												// 5 Позиция
		byte O_CardSet = 1;											// 6 Позиция
		byte O_CardBack = 4;
		/**
		 * O31_3 makes three equal ranks worth 30 in StoitHand; O31_Knocker zeroes the knocker's
		 * round score when no other seat scored lower.
		 */
		boolean O31_3 = true;
		boolean O31_Knocker = false;
    
    // старые данные 
    	boolean OWasRun=false;
    	/**
    	 * OWasRun and OWasLike are persisted flags: whether the program ran before, reported in
    	 * the launch statistic, and whether the like was sent.
    	 */
    	boolean OWasLike=false;		
		/**
		 * CrushAc is passed to the rating functions GAMES.AcRatingDown and AcRatingUp; DeleteKey
		 * counts taps on the caption; NWait counts wait frames.
		 */
		int CrushAc = 200;
    	int DeleteKey=0;
    	int NWait=0;
		
		public GraphicsView(Context context) {
			// Construction does no layout work; sizes are known only at the first onDraw.
			super(context);
		}
		
    //Процедуры и шняга
		
		public void Zv_Sound(int SoundIn){
			// Plays at full volume on both channels, priority 1, no loop, normal rate; nothing
			// plays while the sound option is off.
			if (O_SoundW) {				
				Sounds.play(SoundIn, 1, 1, 1, 0, 1);
			}	
		}
    		
    	public String GetStr (String SRes, byte WL){
    		 //Строки из ресурса
    		 //пример: GetStr("M0_",(byte) 10)
    		 //будет взята строка из M0_10
    		return getString(getResources().getIdentifier(SRes+WL,"string", getPackageName()));    		
    	}

		public Bitmap ShowAcc (Bitmap BMIn, byte LAcOpen){						//LAcOpen: 1 - красная, 2 - жёлтая, 3- зелёная
		    // Draws the account icon at aAcc..dAcc and a lamp in its top-right quarter. A level
		    // outside 1 to 3 draws the icon picture again in that quarter, because BM still holds
		    // it. Both pictures are decoded on every call.
		    Canvas c = new Canvas(BMIn);	
		    Paint paint = new Paint();
		    paint.setAntiAlias(true);									// Включаем сглаживание
			paint.setDither(true);
			paint.setFilterBitmap(true);
        	Bitmap BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);
        	c.drawBitmap(BM,  null, new Rect(aAcc,bAcc,cAcc,dAcc), paint);
			if (LAcOpen==1) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampr);
			if (LAcOpen==2) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampy);
			if (LAcOpen==3) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampg);
	        c.drawBitmap(BM, null, new Rect(aAcc+(cAcc-aAcc)/2,bAcc,  cAcc,bAcc+(dAcc-bAcc)/2), paint);
	        return BMIn;
		}

		public void LoadCaption() {
			// Builds the menu caption and the Elite banner prescaled to their screen boxes, so
			// DrawMenu can blit them without scaling. The caption uses one picture for every
			// language; the banner depends on W_L. It is called again when the language changes.
			Bitmap BM1 = null;
			Bitmap BM2 = null;
			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			BMCaption = Bitmap.createBitmap(cCaption - aCaption, dCaption - bCaption, Bitmap.Config.ARGB_8888);
			BMElite = Bitmap.createBitmap(cElite - aElite, dElite - bElite, Bitmap.Config.ARGB_8888);
			if (MainActivity.this.W_L == 0) BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus); 
			if (MainActivity.this.W_L == 1) BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus); 
			if (MainActivity.this.W_L == 2) BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus); 
			if (MainActivity.this.W_L == 0) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng); 
			if (MainActivity.this.W_L == 1) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus); 
			if (MainActivity.this.W_L == 2) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng); 
			Canvas c = new Canvas(BMCaption);
			c.drawBitmap(BM1, null, new Rect(0, 0, cCaption - aCaption, dCaption - bCaption), paint);
			Canvas c1 = new Canvas(BMElite);
			c1.drawBitmap(BM2, null, new Rect(0, 0, cElite - aElite, dElite - bElite), paint);
		}
		
		public void LoadBG() {
			// O_BG 1 to 21 form three groups of seven pictures, fona, fonb and fonc, each in the
			// colour order r, g, o, y, a, n, v; other values fall back to fona_g. The result is
			// stretched once into a Wi by Hi bitmap, so Wi and Hi must be set first.
			Bitmap BM = null;
			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;
			switch(O_BG) {
				case 1: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_r); break;
				case 2: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_g); break;
				case 3: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_o); break;
				case 4: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_y); break;
				case 5: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_a); break;
				case 6: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_n); break;
				case 7: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_v); break;
				case 8: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_r); break;
				case 9: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_g); break;
				case 10: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_o); break;
				case 11: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_y); break;
				case 12: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_a); break;
				case 13: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_n); break;
				case 14: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_v); break;
				case 15: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_r); break;
				case 16: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_g); break;
				case 17: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_o); break;
				case 18: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_y); break;
				case 19: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_a); break;
				case 20: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_n); break;
				case 21: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_v); break;
				default: BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_g); break;
			}
			BMBG = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(BMBG);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			c.drawBitmap(BM, null, new Rect(0, 0, Wi, Hi), paint);
		}

		public void LoadMenu() {
			// Decodes the menu-only bitmaps. FreeMenu recycles exactly these before a game starts,
			// and the paths back to the menu call LoadMenu again. Pieces drawn unscaled later
			// (scroll, title, key, ad, stats and the side menus) are prerendered here at their
			// scaled size.
			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			BMCandlesA = BitmapFactory.decodeResource(getResources(), R.drawable.candlesa);
			BMCandles0 = BitmapFactory.decodeResource(getResources(), R.drawable.candles0);
			BMCandles1 = BitmapFactory.decodeResource(getResources(), R.drawable.candles1);
			BMCandles2 = BitmapFactory.decodeResource(getResources(), R.drawable.candles2);
			BMCandles3 = BitmapFactory.decodeResource(getResources(), R.drawable.candles3);
			BMCandles4 = BitmapFactory.decodeResource(getResources(), R.drawable.candles4);
			BMCandles5 = BitmapFactory.decodeResource(getResources(), R.drawable.candles5);
			BMCandles6 = BitmapFactory.decodeResource(getResources(), R.drawable.candles6);
			BMSvitok = Bitmap.createBitmap(cSvitok - aSvitok, dSvitok - bSvitok, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(BMSvitok);
			Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.svitok); 
			c.drawBitmap(BM, null, new Rect(0, 0, cSvitok - aSvitok, dSvitok - bSvitok), paint);
			BMMedal1 = BitmapFactory.decodeResource(getResources(), R.drawable.medal1);
			BMMedal2 = BitmapFactory.decodeResource(getResources(), R.drawable.medal2);
			BMMedal3 = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
			BMAdv1 = BitmapFactory.decodeResource(getResources(), R.drawable.adv1);
			BMAdv2 = BitmapFactory.decodeResource(getResources(), R.drawable.adv2);
			BMAdv3 = BitmapFactory.decodeResource(getResources(), R.drawable.adv3);
			BMAdv4 = BitmapFactory.decodeResource(getResources(), R.drawable.adv4);
			BMFirma = BitmapFactory.decodeResource(getResources(), R.drawable.ic_firma);
			BMIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon);
			BMMedalBg = BitmapFactory.decodeResource(getResources(), R.drawable.medalbg);
			BMMedalBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp1);
			BMMedalBg2 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp2);
			BMMedalBg3 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp3);
			// The title is P(300) by P(80); DrawMenu places it at Wi/2-P(150), so it is centred.
			BMTitle = Bitmap.createBitmap(P(300), P(80), Bitmap.Config.ARGB_8888);
			Canvas c1 = new Canvas(BMTitle);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.title); 
			c1.drawBitmap(BM, null, new Rect(0, 0, P(300), P(80)), paint);
			BMKeyL = Bitmap.createBitmap(cKeyL - aKeyL, dKeyL - bKeyL, Bitmap.Config.ARGB_8888);
			Canvas c2 = new Canvas(BMKeyL);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.keylic); 
			c2.drawBitmap(BM, null, new Rect(0, 0, cKeyL - aKeyL, dKeyL - bKeyL), paint);
			BMMyAdv = Bitmap.createBitmap(cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);
			Canvas c3 = new Canvas(BMMyAdv);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.adv0); 
			c3.drawBitmap(BM, null, new Rect(0, 0, cMyAdv - aMyAdv, dMyAdv - bMyAdv), paint);
			// BMStat is sized from the ad icon's box; both are 40 by 40 at base, so it matches the
			// stats box it is drawn into.
			BMStat = Bitmap.createBitmap(cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);
			Canvas c4 = new Canvas(BMStat);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.stats); 
			c4.drawBitmap(BM, null, new Rect(0, 0, cStat - aStat, dStat - bStat), paint);
			BMMenuL = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
			Canvas c5 = new Canvas(BMMenuL);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_l); 
			c5.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);
			BMMenuR = Bitmap.createBitmap(cMenuR - aMenuR, dMenuR - bMenuR, Bitmap.Config.ARGB_8888);
			Canvas c6 = new Canvas(BMMenuR);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_r); 
			c6.drawBitmap(BM, null, new Rect(0, 0, cMenuR - aMenuR, dMenuR - bMenuR), paint);
		}
		
		public void LoadBitmaps() {
			// Runs once from onDraw, when the view has its measured size. KK is the smaller axis
			// factor so nothing overflows. With 1280 by 720, KKG 1.6 and KKV about 1.64 give KK
			// 1.6, WCard (int)(146*1.6/2) = 116 and HCard 158. RecountXY must come next, because
			// every bitmap built after it uses the scaled rectangles.
			Wi = getMeasuredWidth();
			Hi = getMeasuredHeight();
			BMDraw = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
			// масштаб относительно базового экрана 800x440
			KKG = (float)Wi / 800f;
			KKV = (float)Hi / 440f;
			if (KKG > KKV) KK = KKV; else KK = KKG;
			WCard = (int)(146f*KK/2); 
			HCard = (int)(198f*KK/2);

			RecountXY();

			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;

			LoadCaption();

			LoadBG();

			// CARDS holds the card faces and backs at the scaled card size.
			CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, MainActivity.this.getPackageName(), false, O_CardSet>=4);
			CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, MainActivity.this.getPackageName());

			LoadMenu();

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// The seat score panel is prescaled to seat 1's box; the four panel boxes share that
			// size.
			BMTablo = Bitmap.createBitmap(Tc[1] - Ta[1], Td[1] - Tb[1], Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(BMTablo);
			Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafgbg); 
			c.drawBitmap(BM, null, new Rect(0, 0, Tc[1] - Ta[1], Td[1] - Tb[1]), paint);
			BMRamka = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafbbg);
			BMHandU = BitmapFactory.decodeResource(getResources(), R.drawable.hand_up);
			BMHandR = BitmapFactory.decodeResource(getResources(), R.drawable.hand_right);
			BMPopupClose = BitmapFactory.decodeResource(getResources(), R.drawable.popup_close);
			BMPopupMenu = BitmapFactory.decodeResource(getResources(), R.drawable.popup_menu);
			BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
			
			BMKoloda1 = BitmapFactory.decodeResource(getResources(), R.drawable.koloda1);
			BMKoloda2 = BitmapFactory.decodeResource(getResources(), R.drawable.koloda2);
			
			BMStarR = BitmapFactory.decodeResource(getResources(), R.drawable.star_r);
			BMStarV = BitmapFactory.decodeResource(getResources(), R.drawable.star_v);
			BMStarA = BitmapFactory.decodeResource(getResources(), R.drawable.star_a);
			BMStarY = BitmapFactory.decodeResource(getResources(), R.drawable.star_y);
			BMOptFlagRus = BitmapFactory.decodeResource(getResources(), R.drawable.opt_rus); 
			BMOptFlagEng = BitmapFactory.decodeResource(getResources(), R.drawable.opt_eng); 
			BMOptFlagDeu = BitmapFactory.decodeResource(getResources(), R.drawable.opt_deu); 
			BMOptSpeed = BitmapFactory.decodeResource(getResources(), R.drawable.opt_speed); 
			BMOptSound = BitmapFactory.decodeResource(getResources(), R.drawable.opt_sound); 
			BMOptBG = BitmapFactory.decodeResource(getResources(), R.drawable.opt_bg); 
			BMOptGame = BitmapFactory.decodeResource(getResources(), R.drawable.opt_game); 
			BMOptY = BitmapFactory.decodeResource(getResources(), R.drawable.opt_y); 
			BMOptN = BitmapFactory.decodeResource(getResources(), R.drawable.opt_nr); 
			BMNext = BitmapFactory.decodeResource(getResources(), R.drawable.opt_next); 
			BMArrowL = BitmapFactory.decodeResource(getResources(), R.drawable.opt_arrowl); 
			BMArrowR = BitmapFactory.decodeResource(getResources(), R.drawable.opt_arrowr); 
			
			BMR00B = BitmapFactory.decodeResource(getResources(), R.drawable.button_00b);
			BMR29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59l);
			BMR29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59r);
			BMR29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59t);
			
			BMN29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59l);
			BMN29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59r);
			BMN29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59t);
			
			BMV29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59l);
			BMV29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59r);
			BMV29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59t);
			
			BMA29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59l);
			BMA29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59r);
			BMA29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59t);
			
			BMSayPl_B = BitmapFactory.decodeResource(getResources(), R.drawable.spblue); 
			BMSayPl_G = BitmapFactory.decodeResource(getResources(), R.drawable.spgreen); 
			BMSayPl_R = BitmapFactory.decodeResource(getResources(), R.drawable.spred); 
			BMSayPl_Y = BitmapFactory.decodeResource(getResources(), R.drawable.spyellow); 
			BMSayPl_V = BitmapFactory.decodeResource(getResources(), R.drawable.spfiolet); 
			
			BMWTMan = BitmapFactory.decodeResource(getResources(), R.drawable.faceman48); 
			BMWTWoman = BitmapFactory.decodeResource(getResources(), R.drawable.facewoman48); 
			BMWTEarth = BitmapFactory.decodeResource(getResources(), R.drawable.earth128); 
			BMHelp = BitmapFactory.decodeResource(getResources(), R.drawable.help); 

			// The touch-feedback frames are loaded only in the full version; GAMES.Slow also skips
			// every use of CARDS.NMouse.
			if (!GAMES.Slow) CARDS.LoadMouse(P(50), MainActivity.this, MainActivity.this.getPackageName());
			
			// Mode becomes 0 only when either side is under the 800x440 base; it is checked after
			// every bitmap has been built, so a small screen still pays the full load.
			// ЗАЩИТА! скрийн меньше минимального
			if ((Wi < 800) | (Hi < 440)) Mode = 0;
		}
    	
        public void FreeMenu() {
        	// Recycles the menu bitmaps during a game. They must not be drawn until LoadMenu runs
        	// again; DrawMenu, DrawAdvR, DrawReadWT and DrawStat each use some of them.
        	BMCandlesA.recycle();   BMCandles0.recycle();   BMCandles1.recycle();   BMCandles2.recycle();   BMCandles3.recycle();   
        	BMCandles4.recycle();   BMCandles5.recycle();   BMCandles6.recycle(); 
        	 BMSvitok.recycle();  BMMedal1.recycle();  BMMedal2.recycle();  BMMedal3.recycle();
        	 BMAdv1.recycle();   BMAdv2.recycle();   BMAdv3.recycle();   BMAdv4.recycle();  BMFirma.recycle();  BMIcon.recycle(); 
        	 BMMedalBg.recycle();  BMMedalBg1.recycle();  BMMedalBg2.recycle();  BMMedalBg3.recycle();  BMMyAdv.recycle();  
        	 BMStat.recycle();  BMKeyL.recycle();  BMTitle.recycle();
        	 BMMenuL.recycle();  BMMenuR.recycle();
        }
        
        
        void LoadChampions() {
        	// Reads settings, the local top three and the three seats. Each option accepts only
        	// its exact listed texts; any other stored text, including the empty default, leaves
        	// the field unchanged, so Speed stored as "16" keeps O_Speed as it was. Scores are
        	// parsed with Integer.parseInt, after empty name slots have been given the text 0 as
        	// score.
        	String Opti;
            
	          //===== CHAMPIONS LOAD ===========
	           sPref = getSharedPreferences("Champions", Context.MODE_PRIVATE);
	         

	           Cham[1][1]=sPref.getString("Cham01_Name", ""); Cham[1][2]=sPref.getString("Cham01_Score", "");
	           Cham[2][1]=sPref.getString("Cham02_Name", ""); Cham[2][2]=sPref.getString("Cham02_Score", "");
	           Cham[3][1]=sPref.getString("Cham03_Name", ""); Cham[3][2]=sPref.getString("Cham03_Score", "");
	           
	           Players[1][1]=sPref.getString("Play1_Name", ""); Players[1][2]=sPref.getString("Play1_Score", "");   Players[1][3]=sPref.getString("Play1_Kon", "");
	           Players[1][4]=sPref.getString("Play1_Country", ""); Players[1][5]=sPref.getString("Play1_City", "");   Players[1][6]=sPref.getString("Play1_Sex", ""); 
	           Players[2][1]=sPref.getString("Play2_Name", ""); Players[2][2]=sPref.getString("Play2_Score", "");   Players[2][3]=sPref.getString("Play2_Kon", "");
	           Players[2][4]=sPref.getString("Play2_Country", ""); Players[2][5]=sPref.getString("Play2_City", "");   Players[2][6]=sPref.getString("Play2_Sex", "");  
	           Players[3][1]=sPref.getString("Play3_Name", ""); Players[3][2]=sPref.getString("Play3_Score", "");   Players[3][3]=sPref.getString("Play3_Kon", "");
	           Players[3][4]=sPref.getString("Play3_Country", ""); Players[3][5]=sPref.getString("Play3_City", ""); Players[3][6]=sPref.getString("Play3_Sex", "");  
	           
	           // A stored server path replaces GAMES.PHPPath only when it is not empty.
	           Opti=sPref.getString("PHPPath", "");
	           if (!(Opti.equals(""))) GAMES.PHPPath=Opti;
	           
	           Opti=sPref.getString("Lan", "");
	           if (Opti.equals("1")) W_L=1;   if (Opti.equals("0")) W_L=0;    if (Opti.equals("2")) W_L=2; 
	           
	           Opti=sPref.getString("Speed", "");
	           if (Opti.equals("1")) O_Speed=1;
	           if (Opti.equals("2")) O_Speed=2;
	           if (Opti.equals("3")) O_Speed=3;
	           if (Opti.equals("4")) O_Speed=4;
	           if (Opti.equals("5")) O_Speed=5;
	           if (Opti.equals("6")) O_Speed=6;
	           if (Opti.equals("7")) O_Speed=7;
	           if (Opti.equals("8")) O_Speed=8;
	           if (Opti.equals("9")) O_Speed=9;
	           if (Opti.equals("10")) O_Speed=10;
	           if (Opti.equals("11")) O_Speed=11;
	           if (Opti.equals("12")) O_Speed=12;
	           if (Opti.equals("13")) O_Speed=13;
	           if (Opti.equals("14")) O_Speed=14;
	           if (Opti.equals("15")) O_Speed=15;
	           
	           Opti=sPref.getString("Sound", "");
	           if (Opti.equals("1")) O_SoundW=true;
	           if (Opti.equals("0")) O_SoundW=false;
	           
	           Opti=sPref.getString("Cards", "");
	           if (Opti.equals("1")) O_CardSet=1;
	           if (Opti.equals("2")) O_CardSet=2;
	           if (Opti.equals("3")) O_CardSet=3;
	           if (Opti.equals("4")) O_CardSet=4;
	           if (Opti.equals("5")) O_CardSet=5;
	           if (Opti.equals("6")) O_CardSet=6;
	           if (Opti.equals("7")) O_CardSet=7;
	         
	           Opti=sPref.getString("Decks", "");
	           if (Opti.equals("1")) O_CardBack=1;
	           if (Opti.equals("2")) O_CardBack=2;
	           if (Opti.equals("3")) O_CardBack=3;
	           if (Opti.equals("4")) O_CardBack=4;
	           if (Opti.equals("5")) O_CardBack=5;
	           if (Opti.equals("6")) O_CardBack=6;
	           if (Opti.equals("7")) O_CardBack=7;
	           if (Opti.equals("8")) O_CardBack=8;
	           if (Opti.equals("9")) O_CardBack=9;
	           if (Opti.equals("10")) O_CardBack=10;
	           if (Opti.equals("11")) O_CardBack=11;
	           if (Opti.equals("12")) O_CardBack=12;
	           if (Opti.equals("13")) O_CardBack=13;
	           if (Opti.equals("14")) O_CardBack=14;
	           if (Opti.equals("15")) O_CardBack=15;
	           if (Opti.equals("16")) O_CardBack=16;
	           if (Opti.equals("17")) O_CardBack=17;
	           if (Opti.equals("18")) O_CardBack=18;
	           if (Opti.equals("19")) O_CardBack=19;
	           if (Opti.equals("20")) O_CardBack=20;
	           if (Opti.equals("21")) O_CardBack=21;
	           
	           Opti=sPref.getString("BG", "");
	           if (Opti.equals("1")) O_BG=1;
	           if (Opti.equals("2")) O_BG=2;
	           if (Opti.equals("3")) O_BG=3;
	           if (Opti.equals("4")) O_BG=4;
	           if (Opti.equals("5")) O_BG=5;
	           if (Opti.equals("6")) O_BG=6;
	           if (Opti.equals("7")) O_BG=7;
	           if (Opti.equals("8")) O_BG=8;
	           if (Opti.equals("9")) O_BG=9;
	           if (Opti.equals("10")) O_BG=10;
	           if (Opti.equals("11")) O_BG=11;
	           if (Opti.equals("12")) O_BG=12;
	           if (Opti.equals("13")) O_BG=13;
	           if (Opti.equals("14")) O_BG=14;
	           if (Opti.equals("15")) O_BG=15;
	           if (Opti.equals("16")) O_BG=16;
	           if (Opti.equals("17")) O_BG=17;
	           if (Opti.equals("18")) O_BG=18;
	           if (Opti.equals("19")) O_BG=19;
	           if (Opti.equals("20")) O_BG=20;
	           if (Opti.equals("21")) O_BG=21;
	           
	           // Opt1 is on unless stored as 0, so a fresh install has the three-of-a-kind rule
	           // on; Opt2 is off unless stored as 1.
	           if (sPref.getString("Opt1", "").equals("0")) O31_3=false; else O31_3=true;
	           if (sPref.getString("Opt2", "").equals("1")) O31_Knocker=true; else O31_Knocker=false;
	           
	           
	           Opti=sPref.getString("OWasRun", "");
	           if (Opti.equals("1")) OWasRun=true; 
	           if (Opti.equals("0")) OWasRun=false;
	           if (Opti.equals("")) OWasRun=false;
	           
	           Opti=sPref.getString("OWasLike", "");
	           if (Opti.equals("1")) OWasLike=true; 
	           if (Opti.equals("0")) OWasLike=false;
	           if (Opti.equals("")) OWasLike=false;
	           
	           // Restores the licence key entered in the key panel.
	           GAMES.DiDKey=sPref.getString("DiDKey", "");
	           
	           
	           NewName=sPref.getString("WTName", "");
	           NewCountry=sPref.getString("WTCountry", "");
	           NewCity=sPref.getString("WTCity", "");
	           NewSex=sPref.getString("WTSex", "");
	           // Empty champion and seat names get placeholder text and zero scores, so the parses
	           // below find numbers.
	           if (Cham[1][1].equals("")) {Cham[1][1]="Unknown"; Cham[1][2]="0";}
	           if (Cham[2][1].equals("")) {Cham[2][1]="Unknown"; Cham[2][2]="0";}
	           if (Cham[3][1].equals("")) {Cham[3][1]="Unknown"; Cham[3][2]="0";}
	           
	           
	           
	           
	           if (Players[1][1].equals("")) {Players[1][1]=getString(getResources().getIdentifier("novichok","string", getPackageName())); Players[1][2]="0"; Players[1][3]="0";}
	           if (Players[2][1].equals("")) {Players[2][1]=getString(getResources().getIdentifier("novichok","string", getPackageName())); Players[2][2]="0"; Players[2][3]="0";}
	           if (Players[3][1].equals("")) {Players[3][1]=getString(getResources().getIdentifier("novichok","string", getPackageName())); Players[3][2]="0"; Players[3][3]="0";}
	           
	           if (NewName.equals("")) NewName=NAME0;
	           if (NewCountry.equals("")) NewCountry=COUNTRY0;
	           if (NewCity.equals("")) NewCity=CITY0;
	           if (NewSex.equals("")) NewSex="M"; 
	             // Any sex value other than M or W becomes M.
	             if (!NewSex.equals("M") & !NewSex.equals("W")) NewSex="M";
	           
	           Scores[1]=Integer.parseInt(Cham[1][2]);
	       	   Scores[2]=Integer.parseInt(Cham[2][2]);   
	       	   Scores[3]=Integer.parseInt(Cham[3][2]);
	           Sco[1]=Integer.parseInt(Players[1][2]);
	           Kon[1]=Integer.parseInt(Players[1][3]);
	           Sco[2]=Integer.parseInt(Players[2][2]);    
	           Kon[2]=Integer.parseInt(Players[2][3]); 
	           Sco[3]=Integer.parseInt(Players[3][2]); 
	           Kon[3]=Integer.parseInt(Players[3][3]); 
	           
	           
	           
	       	
        }
        
        
        void SaveChampions() {
        	
        	// Writes every setting, the top three, the seats, the world-table profile, the server
        	// path and the licence key in one commit. Options are stored as decimal text and flags
        	// as 1 or 0, the forms LoadChampions accepts.
        	String Opti;
//===== CHAMPIONS SAVE ===========
        	   sPref = getSharedPreferences("Champions", Context.MODE_PRIVATE);
        	 	SharedPreferences.Editor ed = sPref.edit();
        	    ed.putString("Cham01_Name",Cham[1][1]); ed.putString("Cham01_Score",Cham[1][2]);
        	    ed.putString("Cham02_Name",Cham[2][1]); ed.putString("Cham02_Score",Cham[2][2]);
        	    ed.putString("Cham03_Name",Cham[3][1]); ed.putString("Cham03_Score",Cham[3][2]);
        	    ed.putString("Play1_Name",Players[1][1]); ed.putString("Play1_Score",Players[1][2]);
        	    ed.putString("Play1_Kon",Players[1][3]);  ed.putString("Play1_Country",Players[1][4]);     
        	    ed.putString("Play1_City",Players[1][5]);  ed.putString("Play1_Sex",Players[1][6]);
        	    ed.putString("Play2_Name",Players[2][1]); ed.putString("Play2_Score",Players[2][2]);
        	    ed.putString("Play2_Kon",Players[2][3]);  ed.putString("Play2_Country",Players[2][4]);     
        	    ed.putString("Play2_City",Players[2][5]); ed.putString("Play2_Sex",Players[2][6]);
         	    ed.putString("Play3_Name",Players[3][1]); ed.putString("Play3_Score",Players[3][2]);
        	    ed.putString("Play3_Kon",Players[3][3]);  ed.putString("Play3_Country",Players[3][4]);     
        	    ed.putString("Play3_City",Players[3][5]); ed.putString("Play3_Sex",Players[3][6]); 
        	    
        	    ed.putString("WTName",NewName);ed.putString("WTCity",NewCity);ed.putString("WTCountry",NewCountry);ed.putString("WTSex",NewSex);
        	
        	    ed.putString("PHPPath",GAMES.PHPPath);
        	    
        	    Opti=""+(W_L);
        	    ed.putString("Lan", Opti);
        	    
        	    Opti=""+(O_Speed);
        	    ed.putString("Speed", Opti);
        	    if (O_SoundW) {Opti="1";} else {Opti="0";}
        	    ed.putString("Sound", Opti);
        	    Opti=""+(O_CardSet);
        	    ed.putString("Cards", Opti);
        	    Opti=""+(O_CardBack);
        	    ed.putString("Decks", Opti);
        	    Opti=""+(O_BG);
        	    ed.putString("BG", Opti);
        	    
        	    if (O31_3) {Opti="1";} else Opti="0";
        	    ed.putString("Opt1", Opti);
        	    if (O31_Knocker) {Opti="1";} else Opti="0";
        	    ed.putString("Opt2", Opti);	
        	    
        	    if (OWasRun) {Opti="1";} else {Opti="0";}
        	    ed.putString("OWasRun", Opti);
        	    if (OWasLike) {Opti="1";} else Opti="0";
        	    ed.putString("OWasLike", Opti);
        	    
        	    Opti=GAMES.DiDKey;
        	    ed.putString("DiDKey", Opti);
        	    
        	    ed.commit();
        	   
        }
        
        
        public boolean LoadAcc() {
        	// Returns true and fills AcUser's nick and password only when a non-empty nick is
        	// stored; otherwise AcUser is untouched.
        	sPref = getSharedPreferences("Account", Context.MODE_PRIVATE);         
        	String LNick=sPref.getString("Nick", "");
        	String LPw=sPref.getString("Pw", "");
        	boolean Res=false;
        	if (!LNick.equals("")) {GAMES.AcUser.Nick=LNick; GAMES.AcUser.Pw=LPw; Res=true;}
        	return Res;
        }
        
        
		public int KKLeft(int LLeft, int LWidth) {
			// Scales a left edge by KKG, then moves it right by half of the width the box loses by
			// being scaled with KK instead of KKG. Example: KKG 2, KK 1.5, left 300, width 100
			// gives 600 + 100*0.5/2 = 625, so the 150-wide result 625..775 keeps the centre 700 of
			// the stretched box 600..800.
			return (int)(LLeft*KKG+(LWidth)*(KKG-KK)/2);
		}

		public int KKTops(int LTop, int LHeight) {
			// Vertical counterpart of KKLeft using KKV; equal to LTop*KKV when KKV equals KK.
			return (int)(LTop*KKV+(LHeight)*(KKV-KK)/2);
		} 
		
		
		public int P(int x) {
			// Scales a base length by KK with rounding: P(40) at KK 1.5 is 60.
			return Math.round(x * KK);
		}

        //тасование: случайная перестановка 52 карт
        void dealCards() {
            // Draws a random order of 1 to 52 by rejection: each new number is drawn again until
            // it differs from the 52 slots before it. Slots 1 to 52 start at 0 and never match, so
            // a retry happens only on a real repeat, and the 52 kept draws hold each number once.
            // With k numbers still unused a slot needs about 52/k draws on average, so the last
            // one takes about 52.
            int i, j, K;
            final int SkolkoC = 52;
            final int MaxThrows = SkolkoC * 2;
            int[] Cards = new int[MaxThrows + 1];
            int[] Cards1 = new int[MaxThrows + 1];

            for (i = 1; i <= SkolkoC; i++) {
                Cards[i] = 0;
            }

            //повторять выбор, пока карта совпадает с одной из предыдущих SkolkoC
            for (i = SkolkoC + 1; i <= MaxThrows; i++) {
                // i-- below makes the for loop revisit the same slot after a repeat.
                Cards[i] = (int) (Math.random() * SkolkoC + 1);
                K = 0;
                for (j = 1; j <= SkolkoC; j++) {
                    K = K | (Cards[i] == Cards[i - j] ? 1 : 0);
                    if (K != 0) {
                        break;
                    }
                }
                if (K != 0) {
                    i--;
                } else {
                    Cards1[i] = Cards[i];
                }
            }

            // The order is copied back to Cards[1..52] and then turned into d, e and q.
            for (i = 1; i <= SkolkoC; i++) {
                Cards[i] = Cards1[i + SkolkoC];
            }

            // Numbers 4r-3 to 4r give rank r in the suit order ч, б, к, п. Rank order e runs 1 to
            // 13. Points q are 2 to 9 for the digit ranks, 10 for the 1, В, Д and К cards and 11
            // for the Т cards. Example: 34 is "1б" with e 9 and q 10.
            for (i = 1; i <= SkolkoC; i++) {
                if (Cards[i] == 1) {
                    d[i] = "2ч";
                    e[i] = 1;
                    q[i] = 2;
                }
                if (Cards[i] == 2) {
                    d[i] = "2б";
                    e[i] = 1;
                    q[i] = 2;
                }
                if (Cards[i] == 3) {
                    d[i] = "2к";
                    e[i] = 1;
                    q[i] = 2;
                }
                if (Cards[i] == 4) {
                    d[i] = "2п";
                    e[i] = 1;
                    q[i] = 2;
                }

                if (Cards[i] == 5) {
                    d[i] = "3ч";
                    e[i] = 2;
                    q[i] = 3;
                }
                if (Cards[i] == 6) {
                    d[i] = "3б";
                    e[i] = 2;
                    q[i] = 3;
                }
                if (Cards[i] == 7) {
                    d[i] = "3к";
                    e[i] = 2;
                    q[i] = 3;
                }
                if (Cards[i] == 8) {
                    d[i] = "3п";
                    e[i] = 2;
                    q[i] = 3;
                }

                if (Cards[i] == 9) {
                    d[i] = "4ч";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 10) {
                    d[i] = "4б";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 11) {
                    d[i] = "4к";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 12) {
                    d[i] = "4п";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 13) {
                    d[i] = "5ч";
                    e[i] = 4;
                    q[i] = 5;
                }
                if (Cards[i] == 14) {
                    d[i] = "5б";
                    e[i] = 4;
                    q[i] = 5;
                }
                if (Cards[i] == 15) {
                    d[i] = "5к";
                    e[i] = 4;
                    q[i] = 5;
                }
                if (Cards[i] == 16) {
                    d[i] = "5п";
                    e[i] = 4;
                    q[i] = 5;
                }

                if (Cards[i] == 17) {
                    d[i] = "6ч";
                    e[i] = 5;
                    q[i] = 6;
                }
                if (Cards[i] == 18) {
                    d[i] = "6б";
                    e[i] = 5;
                    q[i] = 6;
                }
                if (Cards[i] == 19) {
                    d[i] = "6к";
                    e[i] = 5;
                    q[i] = 6;
                }
                if (Cards[i] == 20) {
                    d[i] = "6п";
                    e[i] = 5;
                    q[i] = 6;
                }

                if (Cards[i] == 21) {
                    d[i] = "7ч";
                    e[i] = 6;
                    q[i] = 7;
                }
                if (Cards[i] == 22) {
                    d[i] = "7б";
                    e[i] = 6;
                    q[i] = 7;
                }
                if (Cards[i] == 23) {
                    d[i] = "7к";
                    e[i] = 6;
                    q[i] = 7;
                }
                if (Cards[i] == 24) {
                    d[i] = "7п";
                    e[i] = 6;
                    q[i] = 7;
                }

                if (Cards[i] == 25) {
                    d[i] = "8ч";
                    e[i] = 7;
                    q[i] = 8;
                }
                if (Cards[i] == 26) {
                    d[i] = "8б";
                    e[i] = 7;
                    q[i] = 8;
                }
                if (Cards[i] == 27) {
                    d[i] = "8к";
                    e[i] = 7;
                    q[i] = 8;
                }
                if (Cards[i] == 28) {
                    d[i] = "8п";
                    e[i] = 7;
                    q[i] = 8;
                }

                if (Cards[i] == 29) {
                    d[i] = "9ч";
                    e[i] = 8;
                    q[i] = 9;
                }
                if (Cards[i] == 30) {
                    d[i] = "9б";
                    e[i] = 8;
                    q[i] = 9;
                }
                if (Cards[i] == 31) {
                    d[i] = "9к";
                    e[i] = 8;
                    q[i] = 9;
                }
                if (Cards[i] == 32) {
                    d[i] = "9п";
                    e[i] = 8;
                    q[i] = 9;
                }

                if (Cards[i] == 33) {
                    d[i] = "1ч";
                    e[i] = 9;
                    q[i] = 10;
                }
                if (Cards[i] == 34) {
                    d[i] = "1б";
                    e[i] = 9;
                    q[i] = 10;
                }
                if (Cards[i] == 35) {
                    d[i] = "1к";
                    e[i] = 9;
                    q[i] = 10;
                }
                if (Cards[i] == 36) {
                    d[i] = "1п";
                    e[i] = 9;
                    q[i] = 10;
                }

                if (Cards[i] == 37) {
                    d[i] = "Вч";
                    e[i] = 10;
                    q[i] = 10;
                }
                if (Cards[i] == 38) {
                    d[i] = "Вб";
                    e[i] = 10;
                    q[i] = 10;
                }
                if (Cards[i] == 39) {
                    d[i] = "Вк";
                    e[i] = 10;
                    q[i] = 10;
                }
                if (Cards[i] == 40) {
                    d[i] = "Вп";
                    e[i] = 10;
                    q[i] = 10;
                }

                if (Cards[i] == 41) {
                    d[i] = "Дч";
                    e[i] = 11;
                    q[i] = 10;
                }
                if (Cards[i] == 42) {
                    d[i] = "Дб";
                    e[i] = 11;
                    q[i] = 10;
                }
                if (Cards[i] == 43) {
                    d[i] = "Дк";
                    e[i] = 11;
                    q[i] = 10;
                }
                if (Cards[i] == 44) {
                    d[i] = "Дп";
                    e[i] = 11;
                    q[i] = 10;
                }

                if (Cards[i] == 45) {
                    d[i] = "Кч";
                    e[i] = 12;
                    q[i] = 10;
                }
                if (Cards[i] == 46) {
                    d[i] = "Кб";
                    e[i] = 12;
                    q[i] = 10;
                }
                if (Cards[i] == 47) {
                    d[i] = "Кк";
                    e[i] = 12;
                    q[i] = 10;
                }
                if (Cards[i] == 48) {
                    d[i] = "Кп";
                    e[i] = 12;
                    q[i] = 10;
                }

                if (Cards[i] == 49) {
                    d[i] = "Тч";
                    e[i] = 13;
                    q[i] = 11;
                }
                if (Cards[i] == 50) {
                    d[i] = "Тб";
                    e[i] = 13;
                    q[i] = 11;
                }
                if (Cards[i] == 51) {
                    d[i] = "Тк";
                    e[i] = 13;
                    q[i] = 11;
                }
                if (Cards[i] == 52) {
                    d[i] = "Тп";
                    e[i] = 13;
                    q[i] = 11;
                }
            }
            return;
        }

        class TCards1 {
            /**
             * Result of Porydok: 1-based parallel arrays of code, rank order and points, and KolC,
             * the count of real cards.
             */
            public String[] CaI;
            public byte[] CaJ;
            public byte[] CaK;
            public byte KolC;
        }

        //упорядочивает карты на руке; Kak задаёт способ сортировки
        public TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq, byte Chi,
                               byte Kak, String LKoz) {
            // Sorts a hand of up to MaxCardsHand cards into a fresh TCards1 and pads the rest with
            // "##". Kak 1 orders by rank with trumps last; Kak 2 groups suits in an order that
            // puts the trump suit last, ranks rising within each; Kak 3 uses к, ч, п, б with 6к
            // moved last; Kak 4 uses к, б, п, ч. Kak 2 to 4 overwrite the input arrays with "##"
            // and 99 while picking, so callers copy the result back.
            TCards1 Cards1 = new TCards1();
            Cards1.CaI = new String[37];
            Cards1.CaJ = new byte[37];
            Cards1.CaK = new byte[37];
            Cards1.KolC = 0;

            String maa;
            String[] d_hlp = new String[65];
            byte[] e_hlp = new byte[65];
            byte[] q_hlp = new byte[65];

            int mm1, mm2, mm3;
            boolean Naideno;

            if (Kak == 1) /*сначала порядок карт по достоинству, с козырями в конце */ {
                mm3 = 1;
                for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                    for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                        // A card is taken when its rank order is mm2 and its suit is not the
                        // trump; the outer loop runs ranks 1 to MaxDostE, so equal ranks keep
                        // their hand order.
                        Naideno = (DostPl[mm1] == mm2) & !CardsPl[mm1].substring(1, 2).equals(LKoz);
                        if (Naideno) {
                            d_hlp[mm3] = CardsPl[mm1];
                            e_hlp[mm3] = DostPl[mm1];
                            q_hlp[mm3] = DostPlq[mm1];
                            mm3++;
                        }
                    }
                }
                //козыри по возрастанию
                for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                    for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                        Naideno = (DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(LKoz);
                        if (Naideno) {
                            d_hlp[mm3] = CardsPl[mm1];
                            e_hlp[mm3] = DostPl[mm1];
                            q_hlp[mm3] = DostPlq[mm1];
                            mm3++;
                        }
                    }
                }
                //упаковка
                for (mm1 = mm3; mm1 <= MaxCardsHand; mm1++) {
                    d_hlp[mm1] = "##";
                    e_hlp[mm1] = 99;  //метка пустой позиции
                    q_hlp[mm1] = 0;
                }

                for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                    Cards1.CaI[mm1] = d_hlp[mm1];
                    Cards1.CaJ[mm1] = e_hlp[mm1];
                    Cards1.CaK[mm1] = q_hlp[mm1];
                }

                // KolC is the position before the first "##" slot, or MaxCardsHand when there is
                // none.
                mm1 = 1;
                Naideno = false;
                while (mm1 <= MaxCardsHand) {
                    if (Cards1.CaI[mm1].equals("##")) {
                        Naideno = true;
                        Cards1.KolC = (byte) (mm1 - 1);
                        break;
                    }
                    mm1++;
                }
                if (!Naideno) /*на руках 4 карты*/ {
                    Cards1.KolC = MaxCardsHand;
                }

            }

            if (Kak == 2) /*порядок мастей зависит от козыря, козыри в конце*/ {
                // The trump suit is last in each order; with no trump ("#") or with spades the
                // order is ч, к, б, п.
                maa = "чкбп";
                if (LKoz.equals("#")) {
                    maa = "чкбп";
                }
                if (LKoz.equals("п")) {
                    maa = "чкбп";
                }
                if (LKoz.equals("к")) {
                    maa = "чпбк";
                }
                if (LKoz.equals("б")) {
                    maa = "кчпб";
                }
                if (LKoz.equals("ч")) {
                    maa = "кбпч";
                }
                // Example with no trump: 5б, Тч, 9ч becomes 9ч, Тч, 5б and ##, with KolC 3.
                byte n_n = 1;
                for (mm3 = 1; mm3 <= 4; mm3++) {
                    for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                        for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                            Naideno = (DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3));
                            if (Naideno) {
                                d_hlp[n_n] = CardsPl[mm1];
                                e_hlp[n_n] = DostPl[mm1];
                                q_hlp[n_n] = DostPlq[mm1];
                                CardsPl[mm1] = "##";
                                DostPl[mm1] = 99;
                                DostPlq[mm1] = 99;
                                n_n++;
                            }
                        }
                    }
                }

                // KolC counts the cards moved, and slots from n_n to MaxCardsHand are padded.
                // Padding uses 99 for CaK here, while Kak 1 pads it with 0.
                Cards1.KolC = (byte) (n_n - 1);

                for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
                    Cards1.CaI[mm3] = d_hlp[mm3];
                    Cards1.CaJ[mm3] = e_hlp[mm3];
                    Cards1.CaK[mm3] = q_hlp[mm3];
                }

                for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
                    Cards1.CaI[mm3] = "##";
                    Cards1.CaJ[mm3] = 99;
                    Cards1.CaK[mm3] = 99;
                }

            }

            if (Kak == 3) {  //крести, черва, пика, бубна, затем шестерка крести

                maa = "кчпб";
                byte n_n = 1;
                for (mm3 = 1; mm3 <= 4; mm3++) {
                    for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                        for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                            Naideno = (DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3)) & !CardsPl[mm1].equals("6к");
                            if (Naideno) {
                                d_hlp[n_n] = CardsPl[mm1];
                                e_hlp[n_n] = DostPl[mm1];
                                q_hlp[n_n] = DostPlq[mm1];
                                CardsPl[mm1] = "##";
                                DostPl[mm1] = 99;
                                DostPlq[mm1] = 99;
                                n_n++;
                            }
                        }
                    }
                }

                // 6к is pulled out in a second pass so it lands after the other cards.
                for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                    if (CardsPl[mm1].equals("6к")) {
                        d_hlp[n_n] = CardsPl[mm1];
                        e_hlp[n_n] = DostPl[mm1];
                        q_hlp[n_n] = DostPlq[mm1];
                        CardsPl[mm1] = "##";
                        DostPl[mm1] = 99;
                        DostPlq[mm1] = 99;
                        n_n++;
                    }
                }
                Cards1.KolC = (byte) (n_n - 1);
                for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
                    Cards1.CaI[mm3] = d_hlp[mm3];
                    Cards1.CaJ[mm3] = e_hlp[mm3];
                    Cards1.CaK[mm3] = q_hlp[mm3];
                }

                for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
                    Cards1.CaI[mm3] = "##";
                    Cards1.CaJ[mm3] = 99;
                    Cards1.CaK[mm3] = 99;
                }
            }

            if (Kak == 4) /*крести, бубна, пика, черва*/ {
                maa = "кбпч";
                byte n_n = 1;
                for (mm3 = 1; mm3 <= 4; mm3++) {
                    for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                        for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                            Naideno = (DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3));
                            if (Naideno) {
                                d_hlp[n_n] = CardsPl[mm1];
                                e_hlp[n_n] = DostPl[mm1];
                                q_hlp[n_n] = DostPlq[mm1];
                                CardsPl[mm1] = "##";
                                DostPl[mm1] = 99;
                                DostPlq[mm1] = 99;
                                n_n++;
                            }
                        }
                    }
                }
                Cards1.KolC = (byte) (n_n - 1);
                for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
                    Cards1.CaI[mm3] = d_hlp[mm3];
                    Cards1.CaJ[mm3] = e_hlp[mm3];
                    Cards1.CaK[mm3] = q_hlp[mm3];
                }

                for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
                    Cards1.CaI[mm3] = "##";
                    Cards1.CaJ[mm3] = 99;
                    Cards1.CaK[mm3] = 99;
                }
            }

            return Cards1;
        } //конец процедуры

        public int[] DrawCardsHelp(int Left1, int Left2, int Up1, byte Kolich) /*раскидывание карт на расстоянии 3 pix*/ {
            // Returns 1-based left edges for Kolich cards between Left1 and Left2; Kolich 0
            // returns all zeros. When each card fits in a slot of width WCard+3 the row is
            // centred: Left1 20, Left2 260, WCard 73 and 3 cards give X 76, Cen 140 and edges 26,
            // 102 and 178. Otherwise the cards overlap from Left1.
            int i;
            int Cen, Len, X;
            int[] LKoIm = new int[37];

            for (i = 1; i <= 36; i++) {
                LKoIm[i] = 0;
            }
            if (Kolich == 0) {
                return LKoIm;
            }

            Cen = Left1 + (Left2 - Left1) / 2;
            Len = Left2 - Left1;
            X = WCard + 3;

            if ((Left2 - Left1) / Kolich >= X) {
                for (i = 1; i <= Kolich; i++) {
                    LKoIm[i] = Cen - X / 2 * Kolich + (i - 1) * X;
                }
            }
            else { //перекрываются
                // Khvost is how far each card overhangs its share of the row.
                int Khvost = X - Len / Kolich;
                // Both divisions are integer divisions done before the result becomes a double.
                // For example, with Len 200, 4 cards and X 73: 200/4 = 50, Khvost is 23, and the
                // step is 50 - 23/3 = 43. A single card has no step.
                double Shag1 = (Kolich == 1) ? 0 : (Len / Kolich) - Khvost / (Kolich - 1);
                int Shag2 = (int) Math.round(Shag1);
                for (i = 1; i <= Kolich; i++)
                {
                    LKoIm[i] = (i - 1) * Shag2 + Left1;
                } //конец цикла i
            } //конец если 2
            return LKoIm;
        } //конец функции раскладки карт
		public Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,boolean Test, int Wh, byte KolC) {
			// Lays out seat Wh's KolC cards through DrawCardsHelp over the seat box, face up when
			// Open or Test is set and as backs otherwise. h holds per-card vertical lifts, all 0
			// here.
			int[] h = new int [12];
			for (int i = 1; i <= 11; i++) h[i] = 0;
			int[] LKoIm=DrawCardsHelp(Ka[Wh],Kc[Wh],Kb[Wh],KolC);
			
			if (Test | Open) {
				for (int i = 1; i <= KolC; i++) {
					BMIn = CARDS.Card_W(BMIn,CardsI[i],LKoIm[i],Kb[Wh]-h[i]);
				}
			} else {
				for (int i = 1; i <= KolC; i++) {
					BMIn = CARDS.Card_B(BMIn,LKoIm[i],Kb[Wh]-h[i]);
				}
			}
			return BMIn;
		}
		public Bitmap MyWrite(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,byte Kak) {
			// Draws bold text in the given size and colour. Kak 1 to 3 treat y as the top of the
			// text (baseline y plus text height) and centre between x1 and x2, align left at x1,
			// or align right at x2; Kak 4 to 6 do the same with y as the baseline. Example: Kak 3
			// with x2 500 and a 120-wide text starts at x 380. The shared paint field is replaced
			// on each call.
			Canvas c = new Canvas(BMIn);
			paint = new Paint();
		    paint.setAntiAlias(true);
		    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		    paint.setTextSize(Size);	    
		    paint.setColor(MyColor);
		    Rect bounds = new Rect(0,0,0,0);
		    paint.getTextBounds(S, 0, S.length(), bounds);
		    if (Kak==1) c.drawText(S, (x2-x1-bounds.width())/2+x1,y+bounds.height(), paint);// по центру
		    if (Kak==2) c.drawText(S,x1,y+bounds.height(), paint);
		    if (Kak==3) c.drawText(S,x2-bounds.width(),y+bounds.height(), paint);
		    if (Kak==4) c.drawText(S, (x2-x1-bounds.width())/2+x1,y, paint);
		    if (Kak==5) c.drawText(S,x1,y, paint);
		    if (Kak==6) c.drawText(S,x2-bounds.width(),y, paint);
		    return BMIn;
		}
		public Bitmap MyWrite3D(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,byte Kak) {
			// darker shade of the text colour, drawn as a shifted shadow
			int Col=Color.argb(255, 128, 0, 0);
			// Only five exact colours, red, green, yellow, cyan and blue, get a matching dark
			// shade; Color.BLUE gives 0, 64, 128, and any other colour keeps the dark red default.
			// The shadow is drawn first, 2 pixels right and down, then the text on top of it.
			if (MyColor == 0xFFFF0000) Col = Color.argb(255, 128, 0, 0);
			if (MyColor == 0xFF00FF00) Col = Color.argb(255, 0, 128, 0);
			if (MyColor == 0xFFFFFF00) Col = Color.argb(255, 128, 128, 0);
			if (MyColor == 0xFF00FFFF) Col = Color.argb(255, 0, 128, 128);
			if (MyColor == 0xFF0000FF) Col = Color.argb(255, 0, 64, 128);
		    BMIn=MyWrite(BMIn,S,Size,Col,x1+2,x2+2,y+2,Kak);
		    BMIn=MyWrite(BMIn,S,Size,MyColor,x1,x2,y,Kak);
		    return BMIn;
		}
		public Bitmap DrawButton(Bitmap BMIn,int x,int y,int W1,int H1,String S1,String S2,String S3,String Col,int Flag,boolean Enabled) {	
			// Draws a three-piece button in the box x..W1, y..H1: end caps j wide and a stretched
			// middle, where j is a third of the height rounded up to even, so height 29 gives 9
			// and then 10. The text is bold at 15*KK; F, 0.6 of that size, stands in for the text
			// height, so the baseline y+(H-F)/2+F centres it, y+19 at KK 1. Unknown colour names
			// keep the red pieces.
			int W=W1-x;
			int H=H1-y;
			Canvas c = new Canvas(BMIn);
			Bitmap BMLL=BMR29L;
			Bitmap BMRR=BMR29R;
			Bitmap BMTT=BMR29T;
			if (Col.equals("red")) {
			BMLL=BMR29L;
			BMRR=BMR29R;
			BMTT=BMR29T;
			}
			if (Col.equals("navy")) {
			BMLL=BMN29L;
			BMRR=BMN29R;
			BMTT=BMN29T;
			}
			if (Col.equals("violet")) {
			BMLL=BMV29L;
			BMRR=BMV29R;
			BMTT=BMV29T;
			}
			if (Col.equals("aqua")) {
			BMLL=BMA29L;
			BMRR=BMA29R;
			BMTT=BMA29T;
			}
			if (Col.equals("orang")) {
			BMLL=BMO29L;
			BMRR=BMO29R;
			BMTT=BMO29T;
			}
			if (Col.equals("green")) {
			BMLL=BMG29L;
			BMRR=BMG29R;
			BMTT=BMG29T;
			}
			if (Col.equals("yellow")) {
			BMLL=BMY29L;
			BMRR=BMY29R;
			BMTT=BMY29T;
			}
			Paint paint = new Paint();
		    paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			
			int j=(int)(H/3.0);
			if ((j % 2)==1) j=j+1;//делаем четным размер картинки
			
			c.drawBitmap(BMLL, null, new Rect(x,y,x+j,y+H), paint);//left
			c.drawBitmap(BMRR, null, new Rect(x+W-j*1,y,x+W,y+H), paint);//right
			c.drawBitmap(BMTT, null, new Rect(x+j,y,x+W-j,y+H), paint);//top	

		    paint.setAntiAlias(true);
		    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		    float F=15*KK;
		    paint.setTextSize(F);
		    F=6*F/10.0F;
		    if (Enabled) {
		    	paint.setColor(Color.YELLOW);
		    } else {
		    	paint.setColor(Color.LTGRAY);
		    }
		    Rect bounds = new Rect(0,0,0,0);
		    // Flag 0: one centred label, yellow when enabled and light grey when not. Flag 1:
		    // white left and right labels, P(40) in from each end. Flag 2: three columns, with S2
		    // right-aligned 100*KK and S3 30*KK from the right end, white on aqua and cyan on
		    // navy; the main menu uses it for name, rounds and score.
		    if (Flag==0) {
			    paint.getTextBounds(S1, 0, S1.length(), bounds);
			    c.drawText(S1,x+(W-bounds.width())/2,y+(H-F)/2+F, paint);//по центру
		    }
		    if (Flag==1) {
		    	paint.setColor(Color.WHITE);
			    paint.getTextBounds(S2, 0, S2.length(), bounds);
			    c.drawText(S1,x+P(40),y+(H-F)/2+F, paint);//лево
			    c.drawText(S2,x+W-P(40)-bounds.width(),y+(H-F)/2+F, paint);//право
		    }
		    if (Flag==2) {
		    	if (Col.equals("aqua")) paint.setColor(Color.WHITE);
		    	if (Col.equals("navy")) paint.setColor(Color.CYAN);
			    paint.getTextBounds(S2, 0, S2.length(), bounds);
			    c.drawText(S1,x+30*KK,y+(H-F)/2+F, paint);//лево
			    c.drawText(S2,x+W-100*KK-bounds.width(),y+(H-F)/2+F, paint);
			    paint.getTextBounds(S3, 0, S3.length(), bounds);
			    c.drawText(S3,x+W-30*KK-bounds.width(),y+(H-F)/2+F, paint);
		    }
		    return BMIn;
		}
		public Bitmap SayPlayers(Bitmap BMIn,String WSay,String WColor,int Wh) {
			// Draws a speech bubble in seat Wh's box in the colour named by one letter (b, g, r,
			// y, or o for the violet picture), with white text. An empty text draws nothing; an
			// unknown letter draws the text without a bubble.
			if (!WSay.equals("")) {
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
			    paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				
				if (WColor.equals("b")) c.drawBitmap(BMSayPl_B, null, new Rect(Sa[Wh],Sb[Wh],Sc[Wh],Sd[Wh]), paint);
				if (WColor.equals("g")) c.drawBitmap(BMSayPl_G, null, new Rect(Sa[Wh],Sb[Wh],Sc[Wh],Sd[Wh]), paint);
				if (WColor.equals("r")) c.drawBitmap(BMSayPl_R, null, new Rect(Sa[Wh],Sb[Wh],Sc[Wh],Sd[Wh]), paint);
				if (WColor.equals("y")) c.drawBitmap(BMSayPl_Y, null, new Rect(Sa[Wh],Sb[Wh],Sc[Wh],Sd[Wh]), paint);
				if (WColor.equals("o")) c.drawBitmap(BMSayPl_V, null, new Rect(Sa[Wh],Sb[Wh],Sc[Wh],Sd[Wh]), paint);
			    paint.setAntiAlias(true);
			    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			    paint.setTextSize(12*KK);
			    paint.setColor(Color.WHITE);
			    
			    // shrink the text when it does not fit the bubble
			    Rect bounds = new Rect(0,0,0,0);
				paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				if (bounds.width()>150*KK) {
					paint.setTextSize(10*KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				if (bounds.width()>150*KK) {
					paint.setTextSize(8*KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				// Centres the text in the bubble: bounds.height() turns the centred top into a
				// baseline, one pixel higher.
				c.drawText(WSay,Sa[Wh]+(Sc[Wh]-Sa[Wh]-bounds.width())/2, Sb[Wh]+(Sd[Wh]-Sb[Wh]-bounds.height())/2+bounds.height()-1, paint);
			}
			return BMIn;
		}
		public Bitmap Popup(Bitmap BMIn) {
			// Draws the two round in-game buttons at the bottom left, menu and close. Each is a
			// plain round background with its icon inset 13 across and 10 down at base scale;
			// onTouchEvent uses the outer boxes.
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
		    paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			
			//PopupMenu,Close
			c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1,bPopupMenu1,cPopupMenu1,dPopupMenu1), paint);
			c.drawBitmap(BMR00B, null, new Rect(aPopupClose1,bPopupClose1,cPopupClose1,dPopupClose1), paint);
			
			//блик:
			c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2,bPopupMenu2,cPopupMenu2,dPopupMenu2), paint);
			c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2,bPopupClose2,cPopupClose2,dPopupClose2), paint);
		return BMIn;
		}
		public Bitmap DrawMW(Bitmap BMIn,String S,int x1,int y1,int x2,int y2) {
			// Draws the man or woman icon for sex M or W; any other value draws nothing.
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
		    paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			if (S.equals("M")) c.drawBitmap(BMWTMan, null, new Rect(x1,y1,x2,y2), paint);
			if (S.equals("W")) c.drawBitmap(BMWTWoman, null, new Rect(x1,y1,x2,y2), paint);
			return BMIn;
		}
		
			public Bitmap DrawReadWT(Bitmap BMIn, byte State) {
				// Draws the world-table screen: background, the scroll turned a quarter turn to
				// fill aWTSv..dWTSv, and three table icons with the selected one outlined. State 1
				// draws a clock; onDraw then sets GAMES.WTState to 2 and repaints, and the State 2
				// frame reads the server, so the clock frame stays on screen while the read runs.
				String K;
				
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				c.drawBitmap(GraphicsView.this.BMBG, null, new Rect(0, 0, this.Wi, this.Hi), paint);
				Matrix mat = new Matrix();
				mat.postRotate(90);
				// The rotated copy is made and recycled on each paint so the scroll picture fills
				// the landscape box.
				Bitmap Sv = Bitmap.createBitmap(this.BMSvitok, 0, 0, this.BMSvitok.getWidth(), this.BMSvitok.getHeight(), mat, true);
				c.drawBitmap(Sv, null, new Rect(this.aWTSv, this.bWTSv, this.cWTSv, this.dWTSv), paint);
				Sv.recycle();
				
				// Unknown table selected: fall back to table 2
				boolean X2 = (GAMES.ShowWindows!=1);
				X2 = X2 && (GAMES.ShowWindows!=2);
				X2 = X2 && (GAMES.ShowWindows!=3);
				if (X2) GAMES.ShowWindows=2;
				
				
				// The icon rectangles depend only on the scroll box and KK but are rebuilt on each
				// paint.
				aReadWTLo = this.aWTSv+P(175) - P(40);
				bReadWTLo = this.bWTSv+P(50);
				cReadWTLo = this.aWTSv+P(175);
				dReadWTLo = this.bWTSv+P(50) + P(40);

				aReadWTAn = this.cWTSv-P(175) - P(40);
				bReadWTAn = this.bWTSv+P(50);
				cReadWTAn = this.cWTSv-P(175);
				dReadWTAn = this.bWTSv+P(50) + P(40);

				aReadWTAc = this.cWTSv-P(125) - P(40);
				bReadWTAc = this.bWTSv+P(50);
				cReadWTAc = this.cWTSv-P(125);
				dReadWTAc = this.bWTSv+P(50) + P(40);
				
				Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
				c.drawBitmap(BM, null, new Rect(aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo), paint);
				BM.recycle();
				
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.and128);
				c.drawBitmap(BM, null, new Rect(aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn), paint);
				BM.recycle();
				
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
				c.drawBitmap(BM, null, new Rect(aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc), paint);
				BM.recycle();
				
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(Color.RED);
				paint.setStrokeWidth(P(2));
				
				// The selected icon gets a red rounded outline P(3) outside its box.
				if (GAMES.ShowWindows==1) c.drawRoundRect(new RectF(aReadWTLo-P(3), bReadWTLo-P(3), cReadWTLo+P(3), dReadWTLo+P(3)), P(5), P(5), paint);
				if (GAMES.ShowWindows==2) c.drawRoundRect(new RectF(aReadWTAn-P(3), bReadWTAn-P(3), cReadWTAn+P(3), dReadWTAn+P(3)), P(5), P(5), paint);
				if (GAMES.ShowWindows==3) c.drawRoundRect(new RectF(aReadWTAc-P(3), bReadWTAc-P(3), cReadWTAc+P(3), dReadWTAc+P(3)), P(5), P(5), paint);
				
				// Table 1 is the local top three from Cham and needs no server; for tables 2 and
				// 3, GAMES.ShowWindows is passed to ServerReadKols and ServerReadTop10 to choose
				// the list read.
				if (GAMES.ShowWindows!=1) { // Lo
				if (State == 1) {
					c.drawBitmap(this.BMClock, null, new Rect(this.Wi / 2 - P(15), P(200), (this.Wi / 2) + P(15), P(200) + P(30)), paint);
					c.drawBitmap(this.BMWTEarth, null, new Rect(this.aWTSv+P(20), this.bWTSv+P(20), this.aWTSv+P(20)+P(60), this.bWTSv+P(20)+P(60)), paint);
					BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, this.Wi, P(110), (byte) 4);
				}
				if (State == 2) {
					K = GAMES.ServerReadKols(GAMES.ShowWindows);
					// Count line of the chosen server list, or NOCONNECT0 when the read failed.
					if (GAMES.WTGood) BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("L_WTAll_" + W_L, "string", MainActivity.this.getPackageName())) + " " + K, P(20), Color.MAGENTA, 0, this.Wi, this.bWTSv+P(320), (byte) 1);
					if (!GAMES.WTGood) BMIn = MyWrite(BMIn, MainActivity.this.NOCONNECT0, P(20), Color.MAGENTA, 0, this.Wi, this.bWTSv+P(320), (byte) 1);
					c.drawBitmap(this.BMWTEarth, null, new Rect(this.aWTSv+P(20), this.bWTSv+P(20), this.aWTSv+P(20)+P(60), this.bWTSv+P(20)+P(60)), paint);
					BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, this.Wi, this.bWTSv+P(80), (byte) 4);
					GAMES.ServerReadTop10(GAMES.ShowWindows);
					if (GAMES.WTGood) {
					for (int i=1; i<=10; i++) {
						// Rows whose nick is "#" are left blank.
						if (!(GAMES.WTNick[i].equals("#"))) {
						// Each row is 22 units below the previous one, so row 1 has its baseline
						// at 112 and row 10 at 310 below the scroll top; the sex icon box starts 15
						// units above the baseline and is 18 high.
						BMIn = MyWrite(BMIn, GAMES.WTPlace[i] + ".", P(16), Color.RED, this.aWTSv+P(90), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = DrawMW(BMIn, GAMES.WTR07[i], this.aWTSv+P(120), this.bWTSv+P(90-15+22*i), this.aWTSv+P(138), this.bWTSv+P(90-15+22*i+18));
						BMIn = MyWrite(BMIn, GAMES.WTNick[i] + " ", P(16), Color.RED, this.aWTSv+P(140), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = MyWrite(BMIn, GAMES.WTCountry[i] + " ", P(16), Color.RED, this.aWTSv+P(280), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = MyWrite(BMIn, GAMES.WTCity[i] + " ", P(16), Color.RED, this.aWTSv + P(440), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = MyWrite(BMIn, GAMES.WTScore[i] + " ", P(16), Color.RED, 0, this.cWTSv - P(95), this.bWTSv+P(90+22*i), (byte) 6);
						}
					}
					} else {
						BMIn = MyWrite(BMIn, MainActivity.this.NOCONNECT0, P(20), Color.RED, 0, this.Wi, this.bWTSv+P(170), (byte) 1);
					}
					
				}
				}
				
				if (GAMES.ShowWindows==1) {
					
					BMIn = MyWrite3D(BMIn, "LOCAL TOP 3", P(30), Color.BLUE, 0, this.Wi, P(110), (byte) 4);
					// Local top three: names P(120) in from the scroll's left edge, scores
					// right-aligned P(120) from its right edge, rows 70 units apart.
					BMIn = MyWrite(BMIn, Cham[1][1], P(32), Color.RED, this.aWTSv+P(120), 0, this.bWTSv+P(160), (byte) 5);
					BMIn = MyWrite(BMIn, Cham[2][1], P(32), Color.RED, this.aWTSv+P(120), 0, this.bWTSv+P(230), (byte) 5);
					BMIn = MyWrite(BMIn, Cham[3][1], P(32), Color.RED, this.aWTSv+P(120), 0, this.bWTSv+P(300), (byte) 5);

					BMIn = MyWrite(BMIn, Cham[1][2], P(32), Color.RED, 0, this.cWTSv-P(120), this.bWTSv+P(160), (byte) 6);
					BMIn = MyWrite(BMIn, Cham[2][2], P(32), Color.RED, 0, this.cWTSv-P(120), this.bWTSv+P(230), (byte) 6);
					BMIn = MyWrite(BMIn, Cham[3][2], P(32), Color.RED, 0, this.cWTSv-P(120), this.bWTSv+P(300), (byte) 6);
					
				}
				return BMIn;
			}			
			
			public Bitmap DrawStat(Bitmap BMIn, byte State) {
				
				// Same two-frame pattern as DrawReadWT: State 1 shows a clock, State 2 reads
				// GAMES.ServerReadStat and lists eight labelled values in three colour bands. The
				// like button appears only after a good read and stays enabled until OWasLike is
				// set.
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				c.drawBitmap(GraphicsView.this.BMBG, null, new Rect(0, 0, this.Wi, this.Hi), paint);
				Matrix mat = new Matrix();
				mat.postRotate(90);
				Bitmap Sv = Bitmap.createBitmap(this.BMSvitok, 0, 0, this.BMSvitok.getWidth(), this.BMSvitok.getHeight(), mat, true);
				c.drawBitmap(Sv, null, new Rect(this.aWTSv, this.bWTSv, this.cWTSv, this.dWTSv), paint);
				Sv.recycle();
				c.drawBitmap(this.BMStat, null, new Rect(this.aWTSv+P(30), this.bWTSv+P(30), this.aWTSv+P(30) + P(40), this.bWTSv+P(30) + P(40)), paint);
				
				BMIn = MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, this.Wi, P(110), (byte) 4);
				
				if (State == 1) {
					c.drawBitmap(this.BMClock, null, new Rect(this.Wi / 2 - P(15), P(200), (this.Wi / 2) + P(15), P(200) + P(30)), paint);
				}
				if (State == 2) {
					GAMES.ServerReadStat();
					if (GAMES.WTGood) {
						// Labels come from L_Stat1_ to L_Stat8_; the values come from GAMES.Stat1
						// to Stat4 and Stat[1] to Stat[4]. Rows are 22 units apart from 112.
						BMIn = MyWrite(BMIn, GetStr("L_Stat1_", W_L), P(16), Color.RED, this.aWTSv+P(100), this.Wi, this.bWTSv+P(112), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat2_", W_L), P(16), Color.RED, this.aWTSv+P(100), this.Wi, this.bWTSv+P(134), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat3_", W_L), P(16), Color.argb(255, 0, 128, 0), this.aWTSv+P(100), this.Wi, this.bWTSv+P(156), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat4_", W_L), P(16), Color.argb(255, 0, 128, 0), this.aWTSv+P(100), this.Wi, this.bWTSv+P(178), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat5_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(200), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat6_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(222), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat7_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(244), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat8_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(266), (byte) 5);
						BMIn = MyWrite(BMIn, GAMES.Stat1+"", P(16), Color.RED, 0, this.cWTSv-P(115), this.bWTSv+P(112), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat2+"", P(16), Color.RED, 0, this.cWTSv-P(115), this.bWTSv+P(134), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat3+"", P(16), Color.argb(255, 0, 128, 0), 0, this.cWTSv-P(115), this.bWTSv+P(156), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat4, P(16), Color.argb(255, 0, 128, 0), 0, this.cWTSv-P(115), this.bWTSv+P(178), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[1]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(200), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[2]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(222), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[3]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(244), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[4]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(266), (byte) 6);
						
						BMIn = DrawButton(BMIn, aBtnLike, bBtnLike, cBtnLike, dBtnLike, GetStr("L_Like_", W_L), "", "", "red", 0, !OWasLike);
					} else {
						BMIn = MyWrite(BMIn, MainActivity.this.NOCONNECT0, P(20), Color.RED, 0, this.Wi, this.bWTSv+P(170), (byte) 1);
					}
				}
								
				return BMIn;
			}
			
			public Bitmap DrawError(Bitmap BMIn) {
				// Shown in Mode 0, when the screen is smaller than the 800 by 440 base. It uses
				// fixed unscaled sizes, 14-point text and a 190 by 29 button at y 120 centred on
				// the width, the same numbers onTouchEvent uses for its Ok zone.
				xBtnEr = (Wi-190)/2;
				yBtnEr = 120;
				
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);

				c.drawBitmap(BMBG, null, new Rect(0, 0, this.Wi, this.Hi), paint);
				
				
				BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error1", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, this.Wi, 30, (byte) 1);
				BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error2", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, this.Wi, 55, (byte) 1);
				BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error3", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, this.Wi, 80, (byte) 1);

				BMIn = DrawButton(BMIn, xBtnEr, yBtnEr, (xBtnEr+190), (yBtnEr+29), "Ok", "", "", "red", 0, true);
				
				return BMIn;
			}

	    /**
	     * Version text for the about page, with Demo appended in demo mode; L_Me and L_Date are
	     * indexed by W_L.
	     */
	    String Version_G="V 5.0S";
		String[] L_Me={"N. Petrov","Н.Н. Петров","N. Petrow"},
                 L_Date={"December 4, 2022","4 Декабря, 2022","4. Dezember 2022"};

		public Bitmap DrawMenu(Bitmap BMIn)
		{            
		    // Paints one frame of the canvas menu for the current ModeMenu. onDraw calls it again
		    // every 10 ms while Mode is 6, which drives the candle animation: NSvechi steps 1 to 6
		    // per frame and picks the flame pictures on each candle. Pages read state that other
		    // handlers change, such as the option fields, the sitting result Res and
		    // GAMES.WTState.
		    Canvas c = new Canvas(BMIn);
		    Paint paint = new Paint();
		    paint.setAntiAlias(true);
		    paint.setDither (true);
		    paint.setFilterBitmap(true);
		    // The background is blitted unscaled because BMBG already has the view size.
		    c.drawBitmap(BMBG, 0, 0, null);
		    if (ModeMenu==1)
		    {
		        c.drawBitmap(BMCaption, aCaption, bCaption, null);                        
		    }       
		    // Below KK 1.6 the small candle picture carries three flames at base offsets; from 1.6
		    // up the large one carries five, moved 6 right and 18 down.
		    if (KK<1.6) c.drawBitmap(BMCandles0, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
		    if (KK>=1.6) c.drawBitmap(BMCandlesA, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
		    int x=aSvechiL, y=bSvechiL;
		    if (KK<1.6)
		    {
		        if (NSvechi==1) c.drawBitmap(BMCandles1, x+16, y+15, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles2, x+41, y+1, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles3, x+66, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles2, x+16, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles3, x+41, y+1, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles4, x+66, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles3, x+16, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles4, x+41, y+1, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles5, x+66, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles4, x+16, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles5, x+41, y+1, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles6, x+66, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles5, x+16, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles6, x+41, y+1, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles1, x+66, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles6, x+16, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles1, x+41, y+1, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles2, x+66, y+15, null);
		    }
		    if (KK>=1.6)
		    {
		        x+=6; y+=18;
		        if (NSvechi==1) c.drawBitmap(BMCandles1, x+16, y+15, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles2, x+41, y+1, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles3, x+66, y+15, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles4, x+91, y+1, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles5, x+116, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles2, x+16, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles3, x+41, y+1, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles4, x+66, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles5, x+91, y+1, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles6, x+116, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles3, x+16, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles4, x+41, y+1, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles5, x+66, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles6, x+91, y+1, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles1, x+116, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles4, x+16, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles5, x+41, y+1, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles6, x+66, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles1, x+91, y+1, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles2, x+116, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles5, x+16, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles6, x+41, y+1, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles1, x+66, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles2, x+91, y+1, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles3, x+116, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles6, x+16, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles1, x+41, y+1, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles2, x+66, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles3, x+91, y+1, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles4, x+116, y+15, null);
		    }
		    if (KK<1.6) c.drawBitmap(BMCandles0, null, new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
		    if (KK>=1.6) c.drawBitmap(BMCandlesA, null, new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
		    // The right candle uses the frames two steps further on, so the two sides flicker out
		    // of phase.
		    x=aSvechiR; y=bSvechiR;
		    if (KK<1.6)
		    {
		        if (NSvechi==1) c.drawBitmap(BMCandles3, x+16, y+15, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles4, x+41, y+1, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles5, x+66, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles4, x+16, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles5, x+41, y+1, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles6, x+66, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles5, x+16, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles6, x+41, y+1, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles1, x+66, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles6, x+16, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles1, x+41, y+1, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles2, x+66, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles1, x+16, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles2, x+41, y+1, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles3, x+66, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles2, x+16, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles3, x+41, y+1, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles4, x+66, y+15, null);
		    }
		    if (KK>=1.6)
		    {
		        x+=6; y+=18;
		        if (NSvechi==1) c.drawBitmap(BMCandles3, x+16, y+15, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles4, x+41, y+1, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles5, x+66, y+15, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles6, x+91, y+1, null);
		        if (NSvechi==1) c.drawBitmap(BMCandles1, x+116, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles4, x+16, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles5, x+41, y+1, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles6, x+66, y+15, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles1, x+91, y+1, null);
		        if (NSvechi==2) c.drawBitmap(BMCandles2, x+116, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles5, x+16, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles6, x+41, y+1, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles1, x+66, y+15, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles2, x+91, y+1, null);
		        if (NSvechi==3) c.drawBitmap(BMCandles3, x+116, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles6, x+16, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles1, x+41, y+1, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles2, x+66, y+15, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles3, x+91, y+1, null);
		        if (NSvechi==4) c.drawBitmap(BMCandles4, x+116, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles1, x+16, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles2, x+41, y+1, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles3, x+66, y+15, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles4, x+91, y+1, null);
		        if (NSvechi==5) c.drawBitmap(BMCandles5, x+116, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles2, x+16, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles3, x+41, y+1, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles4, x+66, y+15, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles5, x+91, y+1, null);
		        if (NSvechi==6) c.drawBitmap(BMCandles6, x+116, y+15, null);
		    }
		    // NSvechi wraps from 6 back to 1.
		    NSvechi++;
		    if (NSvechi>=7) NSvechi=1;
		    c.drawBitmap(BMHelp, null, new Rect(aHelp,bHelp,cHelp,dHelp), paint);
			c.drawBitmap(BMMyAdv, aMyAdv, bMyAdv, null);
			if (ModeMenu==1)
		    {
		        BMIn = DrawButton(BMIn, aBtnAb, bBtnAb, cBtnAb, dBtnAb, getString(getResources().getIdentifier
						("L_About_"+W_L, "string", getPackageName())), "", "", "red", 0, true);
		        BMIn = DrawButton(BMIn, aBtnOp, bBtnOp, cBtnOp, dBtnOp, getString(getResources().getIdentifier
						("L_Options_"+W_L, "string", getPackageName())), "", "", "red", 0, true);
		        // Title centred over the seat rows, with the Elite banner below it.
		        c.drawBitmap(BMTitle, Wi/2-P(150), bBtnCh1, null);
		        c.drawBitmap(BMElite, null, new Rect(aElite,bElite,cElite,dElite), paint);
		        String SM1=getString(getResources().getIdentifier
						("L_PlayerM_"+W_L, "string", getPackageName()));
		        String SM2=getString(getResources().getIdentifier
						("L_KonM_"+W_L, "string", getPackageName()));
		        String SM3=getString(getResources().getIdentifier
						("L_ScoreM_"+W_L, "string", getPackageName()));
		        String SM4=getString(getResources().getIdentifier
						("L_Exit_"+W_L, "string", getPackageName())); 
				// Header row, then three seat rows. With account play on, the third row shows the
				// account nick with its stored KonL and Score in red instead of local seat 3.
				BMIn = DrawButton(BMIn, aBtnPl0, bBtnPl0, cBtnPl0, dBtnPl0, SM1, SM2, SM3, "aqua", 2, true);              
		        BMIn = DrawButton(BMIn, aBtnPl1, bBtnPl1, cBtnPl1, dBtnPl1, Players[1][1], Players[1][3], Players[1][2], "navy", 2, true);
		        BMIn = DrawButton(BMIn, aBtnPl2, bBtnPl2, cBtnPl2, dBtnPl2, Players[2][1], Players[2][3], Players[2][2], "navy", 2, true);
		        if (GAMES.AcOpen!=3) BMIn = DrawButton(BMIn, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3, Players[3][1], Players[3][3], Players[3][2], "navy", 2, true);
		        if (GAMES.AcOpen==3) BMIn = DrawButton(BMIn, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3, GAMES.AcUser.Nick, (CARDS0.AcGame.KonL)+"", (CARDS0.AcGame.Score)+"", "red", 2, true);
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, SM4, "", "", "red", 0, true);
		        c.drawBitmap(BMWTEarth, null, new Rect(aEarth,bEarth,cEarth,dEarth), paint);
		        c.drawBitmap(BMKeyL, aKeyL, bKeyL, null);
		        BMIn=ShowAcc(BMIn,GAMES.AcOpen);
		        c.drawBitmap(BMStat, aStat, bStat, null);
		    }
		    if (ModeMenu==2)
		    {
				// GAMES.N_Link, chosen at random when the page opens, picks one of two link texts;
				// the touch handler opens the matching URL.
				String LinkA=CARDS.L_Link12; 
				if (GAMES.N_Link==2) LinkA=CARDS.L_Link22;
		        String VG=Version_G;
				if (GAMES.Demo) VG=Version_G+" Demo";
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        c.drawBitmap(BMCaption, null, new Rect(aAbCap,bAbCap,cAbCap, dAbCap), paint);
		        // About-page texts use GAMES.MyWrite3D and MyWriteUL, the GAMES copies of the text
		        // helpers.
		        BMIn=GAMES.MyWrite3D(BMIn, VG, (int)(26*KK), Color.RED, aSvitok, cSvitok, bAbVer, (byte)1); 
		        BMIn=GAMES.MyWrite3D(BMIn, L_Date[W_L], (int)(26*KK), Color.BLUE, aSvitok, cSvitok, bAbDate, (byte)1);
		        BMIn=GAMES.MyWrite3D(BMIn, L_Me[W_L], (int)(26*KK), Color.RED, aSvitok, cSvitok, bAbMe, (byte)1);
		        BMIn=GAMES.MyWriteUL(BMIn, LinkA, (int)(12*KK), Color.BLUE, aSvitok, cSvitok, bAbLink1, (byte)1);
		        BMIn = DrawButton(BMIn, aBtnTh, bBtnTh, cBtnTh, dBtnTh, GetStr("L_Thank_",W_L), "", "", "red", 0, true);
				c.drawBitmap(BMFirma, null, new Rect(aAbFirma,bAbFirma,cAbFirma, dAbFirma), paint);
				c.drawBitmap(BMIcon, null, new Rect(aAbIcon,bAbIcon,cAbIcon, dAbIcon), paint);
				// Shows the per-app memory class, in megabytes, reported by ActivityManager.
				int memClass=((ActivityManager)getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
				BMIn=MyWrite(BMIn, String.valueOf(memClass)+" Mb", P(12), Color.RED, aSvitok,cSvitok, (dAbIcon+P(10)), (byte)1);
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
		    }
		    if (ModeMenu==3)
		    {
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        // Options page counter. Pages run 1 to 5; the left arrow is drawn from page 2 and
		        // the right arrow up to page 4.
		        BMIn = MyWrite(BMIn, NOpt+"/5", (int)(16*KK), Color.RED, aSvitok, cSvitok, bOpNiz, (byte)1);
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
		        BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
						("L_Options_"+W_L, "string", getPackageName())), (int)(24*KK), Color.RED, aSvitok, cSvitok, bOpCap, (byte)1);
		        if (NOpt==1)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_General_"+W_L, "string", getPackageName())), (int)(20*KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte)1);
		            if (W_L==0) c.drawBitmap(BMOptFlagEng,  null,  new Rect(aOpItm11,bOpItm11,cOpItm11, dOpItm11), paint);
		            if (W_L==1) c.drawBitmap(BMOptFlagRus,  null,  new Rect(aOpItm11,bOpItm11,cOpItm11, dOpItm11), paint);
		            if (W_L==2) c.drawBitmap(BMOptFlagDeu,  null,  new Rect(aOpItm11,bOpItm11,cOpItm11, dOpItm11), paint);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpItm12,bOpItm12,cOpItm12, dOpItm12), paint);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Lang_"+W_L, "string", getPackageName())), (int)(18*KK), Color.RED, aOpItm13, 0, bOpItm13, (byte)2);
		            if (W_L==0) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Eng_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            if (W_L==1) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Rus_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            if (W_L==2) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Deu_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            c.drawBitmap(BMOptSpeed,  null,  new Rect(aOpItm21,bOpItm21,cOpItm21, dOpItm21), paint);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpItm22,bOpItm22,cOpItm22, dOpItm22), paint);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Speed0_"+W_L, "string", getPackageName())), (int)(18*KK), Color.RED, aOpItm23,0,bOpItm23,(byte)2);
		            BMIn = MyWrite(BMIn, O_Speed+"", (int)(16*KK), Color.BLUE, aOpItm24,0,bOpItm24,(byte)2);
		            c.drawBitmap(BMOptSound,  null,  new Rect(aOpItm31,bOpItm31,cOpItm31, dOpItm31), paint);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Sound_"+W_L, "string", getPackageName())), (int)(18*KK), Color.RED, aOpItm33,0,bOpItm33,(byte)2);
		            if (O_SoundW) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Enabled_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm34,0,bOpItm34,(byte)2);
		            if (O_SoundW) c.drawBitmap(BMOptY,  null,  new Rect(aOpItm32,bOpItm32,cOpItm32, dOpItm32), paint);
		            if (!O_SoundW) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Disabled_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm34,0,bOpItm34,(byte)2);
		            if (!O_SoundW) c.drawBitmap(BMOptN,  null,  new Rect(aOpItm32,bOpItm32,cOpItm32, dOpItm32), paint);
		            c.drawBitmap(BMArrowR,  null,  new Rect(aOpArR,bOpArR,cOpArR, dOpArR), paint);
		        }
		        if (NOpt==2)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Cards_"+W_L, "string", getPackageName())), (int)(20*KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte)1);
		            // Sample faces of the current card set; the button under them is the touch
		            // zone that cycles the set.
		            BMIn = CARDS.Card_W(BMIn, "Вч",aOpCard1, bOpCards);
		            BMIn = CARDS.Card_W(BMIn, "Дб",aOpCard2, bOpCards);
		            BMIn = CARDS.Card_W(BMIn, "Кк",aOpCard3, bOpCards);
		            BMIn = CARDS.Card_W(BMIn, "Тп",aOpCard4, bOpCards);
		            BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn, "", "", "", "red", 0, true);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpBtnN,bOpBtnN,cOpBtnN, dOpBtnN), paint);
		            c.drawBitmap(BMArrowL,  null,  new Rect(aOpArL,bOpArL,cOpArL, dOpArL), paint);
		            c.drawBitmap(BMArrowR,  null,  new Rect(aOpArR,bOpArR,cOpArR, dOpArR), paint);
		        }
		        if (NOpt==3)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Decks_"+W_L, "string", getPackageName())), (int)(20*KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte)1);
		            // One card back in the current deck style; the button under it cycles the
		            // back.
		            BMIn = CARDS.Card_B(BMIn, aOpDeck,bOpCards);
		            BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn, "", "", "", "red", 0, true);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpBtnN,bOpBtnN,cOpBtnN, dOpBtnN), paint);
		            c.drawBitmap(BMArrowL,  null,  new Rect(aOpArL,bOpArL,cOpArL, dOpArL), paint);
		            c.drawBitmap(BMArrowR,  null,  new Rect(aOpArR,bOpArR,cOpArR, dOpArR), paint);
		        }
		        if (NOpt==4)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_GameX_"+W_L, "string", getPackageName())), (int)(20*KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte)1);
		            // Page 4 shows the two game rules, each a picture with Yes or No under its
		            // name.
		            c.drawBitmap(BMOptGame,  null,  new Rect(aOpItm11,bOpItm11,cOpItm11, dOpItm11), paint);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpItm12,bOpItm12,cOpItm12, dOpItm12), paint);
		            c.drawBitmap(BMOptGame,  null,  new Rect(aOpItm21,bOpItm21,cOpItm21, dOpItm21), paint);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpItm22,bOpItm22,cOpItm22, dOpItm22), paint);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_O31_3_"+W_L, "string", getPackageName())), (int)(18*KK), Color.RED, aOpItm13, 0, bOpItm13, (byte)2);
		            if (O31_3) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Yes_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            if (!O31_3) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_No_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_O31_Knocker_"+W_L, "string", getPackageName())), (int)(18*KK), Color.RED, aOpItm23, 0, bOpItm23, (byte)2);
		            if (O31_Knocker) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_Yes_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
		            if (!O31_Knocker) BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
								("L_No_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
		            c.drawBitmap(BMArrowL,  null,  new Rect(aOpArL,bOpArL,cOpArL, dOpArL), paint);
		            c.drawBitmap(BMArrowR,  null,  new Rect(aOpArR,bOpArR,cOpArR, dOpArR), paint);
		        }
		        if (NOpt==5)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_BG2_"+W_L, "string", getPackageName())), (int)(20*KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte)1);
		            c.drawBitmap(BMOptBG,  null,  new Rect(aOpItm11,bOpItm11,cOpItm11, dOpItm11), paint);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpItm12,bOpItm12,cOpItm12, dOpItm12), paint);
		            c.drawBitmap(BMOptBG,  null,  new Rect(aOpItm21,bOpItm21,cOpItm21, dOpItm21), paint);
		            c.drawBitmap(BMNext,  null,  new Rect(aOpItm22,bOpItm22,cOpItm22, dOpItm22), paint);
		            BMIn = MyWrite(BMIn, GetStr("L_BG2_",W_L), (int)(18*KK), Color.RED, aOpItm13, 0, bOpItm13, (byte)2);
		            // The first line names the group (1 to 7, 8 to 14, 15 to 21); the second names
		            // the colour, which repeats every seven values.
		            if ((O_BG>=1) & (O_BG<=7)) BMIn = MyWrite(BMIn, GetStr("L_BGA_",W_L), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            if ((O_BG>=8) & (O_BG<=14)) BMIn = MyWrite(BMIn, GetStr("L_BGB_",W_L), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
					if ((O_BG>=15) & (O_BG<=21)) BMIn = MyWrite(BMIn, GetStr("L_BGC_",W_L), (int)(16*KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte)2);
		            BMIn = MyWrite(BMIn, GetStr("L_BGColor_",W_L), (int)(18*KK), Color.RED, aOpItm23, 0, bOpItm23, (byte)2);
		            if ((O_BG==1) | (O_BG==8) | (O_BG==15)) BMIn = MyWrite(BMIn, GetStr("L_BGRed_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
		            if ((O_BG==2) | (O_BG==9) | (O_BG==16)) BMIn = MyWrite(BMIn, GetStr("L_BGGreen_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
                    if ((O_BG==3) | (O_BG==10) | (O_BG==17)) BMIn = MyWrite(BMIn, GetStr("L_BGOrang_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
                    if ((O_BG==4) | (O_BG==11) | (O_BG==18)) BMIn = MyWrite(BMIn, GetStr("L_BGYellow_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
					if ((O_BG==5) | (O_BG==12) | (O_BG==19)) BMIn = MyWrite(BMIn, GetStr("L_BGBlue1_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
					if ((O_BG==6) | (O_BG==13) | (O_BG==20)) BMIn = MyWrite(BMIn, GetStr("L_BGBlue2_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);
					if ((O_BG==7) | (O_BG==14) | (O_BG==21)) BMIn = MyWrite(BMIn, GetStr("L_BGFiolet_",W_L), (int)(16*KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte)2);

		            c.drawBitmap(BMArrowL,  null,  new Rect(aOpArL,bOpArL,cOpArL, dOpArL), paint);
		        }
		    }

		    if (ModeMenu==4)
		    {
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        // NewMesto 1 to 3 lays the matching medal over the medal background; 0 gets a
		        // consolation text and a cross icon.
		        c.drawBitmap(BMMedalBg, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
		        if (NewMesto==1) c.drawBitmap(BMMedalBg1, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
		        if (NewMesto==2) c.drawBitmap(BMMedalBg2, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
		        if (NewMesto==3) c.drawBitmap(BMMedalBg3, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
		        if (NewMesto==1)
		        {
					BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Congr_"+W_L, "string", getPackageName())), (int)(20*KK), Color.RED, aSvitok, cSvitok, (bSvitok+(int)(80*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_YouBest_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aSvitok, cSvitok, (bSvitok+(int)(105*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Resul_"+W_L, "string", getPackageName())), (int)(20*KK), Color.RED, aSvitok, cSvitok, (bSvitok+(int)(140*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, Res+"", (int)(16*KK), Color.BLUE, aSvitok, cSvitok, (bSvitok+(int)(167*KK)), (byte)1);
		        }
		        if (NewMesto>=2)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Congr_"+W_L, "string", getPackageName())), (int)(20*KK), Color.RED, aSvitok, cSvitok, (bSvitok+(int)(80*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_YouGood_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aSvitok, cSvitok, (bSvitok+(int)(105*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Resul_"+W_L, "string", getPackageName())), (int)(20*KK), Color.RED, aSvitok, cSvitok, (bSvitok+(int)(140*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, Res+"", (int)(16*KK), Color.BLUE, aSvitok, cSvitok, (bSvitok+(int)(167*KK)), (byte)1);
		        }
		        if (NewMesto==0)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Sorry_"+W_L, "string", getPackageName())), (int)(20*KK), Color.RED, aSvitok, cSvitok, (bSvitok+(int)(80*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_YouBad_"+W_L, "string", getPackageName())), (int)(16*KK), Color.BLUE, aSvitok, cSvitok, (bSvitok+(int)(105*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_Resul_"+W_L, "string", getPackageName())), (int)(20*KK), Color.RED, aSvitok, cSvitok, (bSvitok+(int)(140*KK)), (byte)1);
		            BMIn = MyWrite(BMIn, Res+"", (int)(16*KK), Color.BLUE, aSvitok, cSvitok, (bSvitok+(int)(167*KK)), (byte)1);
		            c.drawBitmap(BMPopupClose,  null,  new Rect(aKrest,bKrest,cKrest, dKrest), paint); 
		        }
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);      
		    }
		    
		    if (ModeMenu==5) //WEB
		    {
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        // GAMES.WTAccount is set when the result comes from account play; the star marks
		        // it, and it selects which send function is called.
		        if (GAMES.WTAccount)
		        {
		        	Bitmap BM=BitmapFactory.decodeResource(getResources(),  R.drawable.starac128);
				   c.drawBitmap(BM, null, new Rect(cSvitok-P(40)-P(50), bSvitok+P(40), cSvitok-P(40), bSvitok+P(40)+P(50)), paint); 
		   		   BM.recycle();
		        } 
		        // Profile lines, the sex icon and the result in $ shown before sending.
		        BMIn = MyWrite(BMIn, NewName,P(20), Color.RED, aSvitok,cSvitok, (bSvitok+P(50)), (byte)1);
		        BMIn = MyWrite(BMIn, NewCountry,P(20), Color.BLUE, aSvitok,cSvitok, (bSvitok+P(80)), (byte)1);
		        BMIn = MyWrite(BMIn, NewCity,P(20), Color.RED, aSvitok,cSvitok, (bSvitok+P(110)), (byte)1);
				if (NewSex.equals("M")) c.drawBitmap(BMWTMan, null, new Rect(Wi/2-P(15), (bSvitok+P(132)), Wi/2+P(15), bSvitok+P(132)+P(30)), paint);
				if (NewSex.equals("W")) c.drawBitmap(BMWTWoman, null, new Rect(Wi/2-P(15), (bSvitok+P(132)), Wi/2+P(15), bSvitok+P(132)+P(30)), paint);
				BMIn = MyWrite(BMIn, "$: "+Res,P(20), Color.BLUE, aSvitok,cSvitok, (bSvitok+P(170)), (byte)1);
		        
		        // Send steps: state 1 draws the clock and moves to 2; the next frame, with 2,
		        // sends first and drops to 0. WTPlaceX receives the place text, or NOCONNECT0 on
		        // failure.
		        if (GAMES.WTState==2)
				{
		        	if (!GAMES.WTAccount) GAMES.WTPlaceX=GAMES.ServerWriteRes(NewName, NewCountry, NewCity, NewSex, Res,"#","#");
					if (GAMES.WTAccount) GAMES.WTPlaceX=GAMES.ServerWriteResAc(NewName, NewCountry, NewCity, NewSex, Res,"#","#");
					if (!GAMES.WTGood) GAMES.WTPlaceX=NOCONNECT0;
					GAMES.WTState=0;
				}
			
				if (GAMES.WTState==1)
				{
					c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15), (bSvitok+P(200)), Wi/2+P(15), bSvitok+P(200)+P(30)), paint);
				    GAMES.WTState=2;
				}    
			
			    String S;
				// A place is shown once a send has finished. For account results outside demo mode
				// a top-ten place earns a DiDs bonus, CARDS0.Bonus1 for first and Bonus2 for 2 to
				// 10. WTGood is cleared at the end, so later frames parse no place and the bonus
				// branch runs on one frame only.
				if (!GAMES.WTPlaceX.equals("-1") & (GAMES.WTState!=2))
				{
					S=getString(getResources().getIdentifier("L_Place_"+W_L, "string", getPackageName())); 
			        BMIn = MyWrite(BMIn, S, P(20), Color.RED, aSvitok,cSvitok, (bSvitok+P(200)), (byte)1);
			        BMIn = MyWrite(BMIn, GAMES.WTPlaceX, P(20), Color.BLUE, aSvitok,cSvitok, (bSvitok+P(230)), (byte)1);
					int Place=0;
					// A failed send stores NOCONNECT0, which is not parsed because WTGood is
					// false.
					if (GAMES.WTGood) Place=Integer.parseInt(GAMES.WTPlaceX);
					boolean S3=GAMES.WTAccount & !GAMES.Demo;
					if ((Place<=10) & (S3) & (Place>=1))
					{
						int GameOverDiDs=0;

							if (Place==1) GameOverDiDs=CARDS0.Bonus1;
		                    if ((Place<=10) & (Place>=2)) GameOverDiDs=CARDS0.Bonus2;
							// UsersSaveDiDs sets GAMES.WTGood. Good keeps it right after the save,
							// so the toast and the re-read happen only when the save succeeded.
							GAMES.UsersSaveDiDs(GameOverDiDs);
		                    boolean Good=GAMES.WTGood;
		                    Toast toast = Toast.makeText(MainActivity.this.getApplicationContext(),
		                        GetStr("L_AcDiDsWin_",W_L)+" "+GameOverDiDs+" DiDs!!!",Toast.LENGTH_LONG);
		                    if (Good) toast.show();
		                    if (Good)
							{
								GAMES.UsersReadDiDs();
								if (GAMES.WTGood) GAMES.AcUser.R04=Integer.parseInt(GAMES.ResultPOST);
							}
		                    if ((Place<=10) & (Place>=1)) Zv_Sound(S_FiGood);
		                    if (Place>=11) Zv_Sound(S_FiBads);
					}
					GAMES.WTGood=false;
		        } 
		        S=getString(getResources().getIdentifier("L_Send_"+W_L, "string", getPackageName())); 
		        // Send is enabled before a successful send or after a failed one, and not while a
		        // send is pending.
		        BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend, S, "", "", "red", 0, (GAMES.WTPlaceX.equals(NOCONNECT0)
				 | GAMES.WTPlaceX.equals("-1")) & !(GAMES.WTState==2));
		        S=getString(getResources().getIdentifier("L_Passport_"+W_L, "string", getPackageName())); 
		        BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp, S, "", "", "red", 0, !GAMES.WTAccount);
		        S=getString(getResources().getIdentifier("L_WTClose_"+W_L, "string", getPackageName())); 
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, S, "", "", "red", 0, true);
				
		    }
		    // The side menu art and the touch-feedback frame are drawn last, over every page.
		    c.drawBitmap(BMMenuL, aMenuL, bMenuL, null);       
		    c.drawBitmap(BMMenuR, aMenuR, bMenuR, null);       
		    NMenu++; if (NMenu==7) NMenu=1;
		    // CARDS.NMouse steps 1 to 30, one frame per paint, at the point set by the last touch,
		    // and returns to 0 to stop.
		    if ((!GAMES.Slow) & (CARDS.NMouse!=0))
		    {
		        c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
		        CARDS.NMouse++;
		        if (CARDS.NMouse>=31) CARDS.NMouse=0;
		    }         
		    return BMIn;
		} 
	

public Bitmap DrawAdvR(Bitmap InBitmap) 
 {
	
     // Ad page: four pictures with their buttons and an Ok button; the touch handler opens the
     // links stored in the resources L_Adv1_L to L_Adv4_L.
     Bitmap BMInd = InBitmap;
	 Canvas canvasInd = new Canvas(BMInd);
 	 Paint paint = new Paint();
 	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
	 
     canvasInd.drawBitmap(BMBG, null, new Rect(0,0,Wi,Hi), paint);
     String S = getString(getResources().getIdentifier("L_AdvR_" + W_L, "string", getPackageName())); 
     BMInd = MyWrite3D(BMInd, S, (int) (30 * KK), Color.YELLOW, 0, Wi, P(20), (byte) 1);
     
     canvasInd.drawBitmap(BMAdv1, null, new Rect(aAdv1Pic,bAdv1Pic,cAdv1Pic,dAdv1Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv1_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv1But, bAdv1But, cAdv1But, dAdv1But, S, "", "", "red", 0, true);
     
     canvasInd.drawBitmap(BMAdv2, null, new Rect(aAdv2Pic,bAdv2Pic,cAdv2Pic,dAdv2Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv2_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv2But, bAdv2But, cAdv2But, dAdv2But, S, "", "", "red", 0, true);
     
     canvasInd.drawBitmap(BMAdv3, null, new Rect(aAdv3Pic,bAdv3Pic,cAdv3Pic,dAdv3Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv3_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv3But, bAdv3But, cAdv3But, dAdv3But, S, "", "", "red", 0, true);
     
     canvasInd.drawBitmap(BMAdv4, null, new Rect(aAdv4Pic,bAdv4Pic,cAdv4Pic,dAdv4Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv4_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv4But, bAdv4But, cAdv4But, dAdv4But, S, "", "", "red", 0, true);
	 
     BMInd = DrawButton(BMInd, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
     
     return BMInd; 
 }
    
 
public Bitmap TablizaN1(Bitmap InBitmap) { 
	 
	 // Draws the rounds counter as rounds played out of MaxKons. In account play the count is the
	 // stored KonL plus Pula, the rounds of this sitting; KonL 8 and Pula 2 read 10/40.
	 Bitmap BMInm3 = InBitmap;
	 Canvas canvasI3 = new Canvas(BMInm3);
	 Paint paint = new Paint();
	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
	 
     canvasI3.drawBitmap(BMRamka, null, new Rect(Za, Zb, Zc, Zd), paint);
     
     String S = "" + Kon[NPlayer];
     if(GAMES.AcGameOn) S = "" + (CARDS0.AcGame.KonL + Pula);
     S = getString(getResources().getIdentifier("L_KonM_" + W_L, "string", getPackageName())) + ": " + S + "/" + MaxKons; 
     BMInm3 = MyWrite(BMInm3, S, (int) (16*KK), Color.RED, Za, Zc, Zb + P(24), (byte) 1);
     return BMInm3; 
 } 


public Bitmap TabPlayers(Bitmap InBitmap, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3) {
    
	 // Draws a seat score panel with an optional hand marker, up for seats 1 and 2 and right for 3
	 // and 4, and up to four numbers. Any number equal to M1 is skipped; the top value gets a +
	 // sign when positive.
	 Bitmap BMInm31 = InBitmap;
	 Canvas canvasIn31 = new Canvas(BMInm31);
	 Paint paint = new Paint();
	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
     
     canvasIn31.drawBitmap(BMTablo, Ta[wh], Tb[wh], null); 
     int MyColor = Color.argb(255,0,0,128);
     
     if( (wh == 1) & Ruka ) canvasIn31.drawBitmap(BMHandU, null, new Rect(Ta[wh]+(int)(67*KK), Tb[wh]+(int)(50*KK), Ta[wh]+(int)(67*KK)+(int)(20*KK), Tb[wh]+(int) (50*KK)+(int)(30*KK)), paint);
     if( (wh == 2) & Ruka ) canvasIn31.drawBitmap(BMHandU, null, new Rect(Ta[wh]+(int)(67*KK), Tb[wh]+(int)(50*KK), Ta[wh]+(int)(67*KK)+(int)(20*KK), Tb[wh]+(int) (50*KK)+(int)(30*KK)), paint);
     if( (wh == 3) & Ruka ) canvasIn31.drawBitmap(BMHandR, null, new Rect(Ta[wh]+(int)(62*KK), Tb[wh]+(int)(55*KK), Ta[wh]+(int)(62*KK)+(int)(30*KK), Tb[wh]+(int)(55*KK)+(int)(20*KK)), paint);
     if( (wh == 4) & Ruka ) canvasIn31.drawBitmap(BMHandR, null, new Rect(Ta[wh]+(int)(62*KK), Tb[wh]+(int)(55*KK), Ta[wh]+(int)(62*KK)+(int)(30*KK), Tb[wh]+(int)(55*KK)+(int)(20*KK)), paint);
     
     String Stxt1;
     if(Verh1 != M1) {
    	 if(Verh1 > 0) Stxt1 = "+" + Verh1;
         else Stxt1 = "" + Verh1;    
         BMInm31 = MyWrite(BMInm31, Stxt1, (int) (20 * KK), Color.argb(255,255,0,0), Ta[wh], Tc[wh], Tb[wh]+(int) (22 * KK), (byte) 1);
     }    
     
     if(Niz1 != M1) 
         BMInm31 = MyWrite(BMInm31, "" + Niz1, (int) (18 * KK), Color.argb(255,0,0,255), Ta[wh]+(int) (10 * KK), Ta[wh]+(int) (55 * KK), Tb[wh] + (int)(58 * KK), (byte) 1);
    
     if(Niz2 != M1) 
        BMInm31 = MyWrite(BMInm31, "" + Niz2, (int) (18 * KK), Color.argb(255,255,0,255), Ta[wh], Tc[wh], Tb[wh]+ (int)(58 * KK), (byte) 1);
     MyColor = Color.argb(255,0,128,0); 
     if(Niz3 != M1) 
         BMInm31 = MyWrite(BMInm31, "" + Niz3, (int) (18 * KK), MyColor, Ta[wh]+(int) (105 * KK), Ta[wh]+(int) (140 * KK), Tb[wh]+ (int)(58 * KK), (byte) 1);
     
     return BMInm31; 
}
 

public Bitmap Tabs(Bitmap InBitmap, byte wh) {
     // Draws seat wh's score panel. ModeTabs 1 shows the running total Geld, with a hand marker on
     // the seat to act; ModeTabs 2 shows the net score Money with a + sign when positive. Touching
     // the human seat's panel switches between the two.
     Bitmap BMInm31 = InBitmap;
	 Canvas canvasIn31 = new Canvas(BMInm31);
	 Paint paint = new Paint();
	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
     
     canvasIn31.drawBitmap(BMTablo, Ta[wh], Tb[wh], null); 
     
     if(ModeTabs == 1) {
    	 if(XX == wh ) canvasIn31.drawBitmap(BMHandR, null, new Rect(Ta[wh] + P(20), Tb[wh] + P(20), Ta[wh] + P(20) + P(30), Tb[wh] + P(20) + P(20)), paint);
    	 BMInm31 = MyWrite(BMInm31, "" + Geld[wh], P(20), Color.argb(255,255,0,0), Ta[wh], Tc[wh], Tb[wh] + P(36), (byte) 4);
     }
   
     if(ModeTabs == 2) {
    	 String T = ""; 
    	 if(Money[wh] > 0) T = "+";
    	 BMInm31 = MyWrite(BMInm31, "$: " + T + Money[wh], P(20), Color.argb(255,0,0,255), Ta[wh], Tc[wh], Tb[wh] + P(36), (byte) 4);
     }
    
     return BMInm31; 
}


public Bitmap Go_koloda(Bitmap InBitmap, String Op, String Op2Kh, String Op3Kh, int LoXa, int LoXb, int LoXc, int LoXd, byte LoOch, String LoKoz, byte LN_G)
{ 
	// Draws a deck stack at (LoXa, LoXb) whose height shows how many cards remain; LoOch 100 draws
	// nothing. The remaining count k is the deck size for LN_G minus LoOch plus 1, so LN_G 36 and
	// LoOch 14 give 23. The Niz and Ver bands are filled only for LN_G 30; for other values each
	// band is 0 to 0. An empty deck shows the empty picture with the trump symbol, otherwise the
	// count is printed on the label.
	int  a, b, jko = 45;
	byte k = 0;
	int[] Niz = new int[7];
	int[] Ver = new int[7];
	
	Bitmap BMInm4 = InBitmap;
	if(LoOch != 100)
	 { 	
		 if(LN_G == 30)
		  { 
			Niz[1] = 2 ; Ver[1] = 5 ;
		    Niz[2] = 6 ; Ver[2] = 10 ;
			Niz[3] = 11 ; Ver[3] = 15 ;
			Niz[4] = 16 ; Ver[4] = 20 ;
			Niz[5] = 21 ; Ver[5] = 25 ;
			Niz[6] = 26 ; Ver[6] = 30 ;
		  }
		 
		 
		Canvas canvasIn4 = new Canvas(BMInm4);
		Paint paint = new Paint();
		paint.setAntiAlias(true); 
        paint.setDither(true); 
        paint.setFilterBitmap(true);
		a = LoXa; b = LoXb;
	   
     if(LN_G == 36 | LN_G == 4 | LN_G == 10 | LN_G == 15 | LN_G == 16 | LN_G == 30 | LN_G == 33 | LN_G == 34) k = (byte) (36 - LoOch + 1);
     if(LN_G == 8) k = (byte) (24 - LoOch + 1);
     if(LN_G == 37 | LN_G == 32) k = (byte) (32 - LoOch + 1);
     if(LN_G == 38) k = (byte) (64 - LoOch + 1);
     if(LN_G == 39) k = (byte) (48 - LoOch + 1);
     if(LN_G == 36) if(Op.equals("##")) k--;
    
     if(k >= 1)
      { canvasIn4.drawBitmap(BMKoloda1, null, new Rect(P(20) + a, P(1) + b, P(20) + a + P(58), P(1) + b + P(25)), paint);
   	    if( (N_G != 4) & (N_G != 32) & (N_G != 36) & (N_G != 37) & (N_G != 38) & (N_G != 39) ) BMInm4 = CARDS.Card_W(BMInm4, Op, a+P(12), b+P(84));
      }
	
  
   if(k >= Niz[6] & k <= Ver[6])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(36)); 
	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(33)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(30)); }
    
   if(k >= Niz[5] & k <= Ver[5])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
   	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(36)); 
  	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(33)); }
   
   if(k >= Niz[4] & k <= Ver[4])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
     BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(36)); }
    
   if(k >= Niz[3] & k <= Ver[3])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
     BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); }
   
   if(k >= Niz[2] & k <= Ver[2])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); }
   
   if(k >= Niz[1] & k <= Ver[1]) BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko));
    
   if(k <= 0) 
    { canvasIn4.drawBitmap(BMKoloda2, null, new Rect(P(20)+a, P(54)+b, P(20)+a+P(60), P(54)+b+P(60)), paint); 
      if(LoKoz.equals("ч")) canvasIn4.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
      if(LoKoz.equals("б")) canvasIn4.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
	  if(LoKoz.equals("к")) canvasIn4.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
	  if(LoKoz.equals("п")) canvasIn4.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
      }
   else
    { 
	  paint.setAntiAlias(true); 
	  paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	  paint.setTextSize(12*KK);
      paint.setColor(Color.BLUE);
      Rect bounds = new Rect(0,0,0,0);
      String S = k + "";
      paint.getTextBounds(S, 0, S.length(), bounds);
      canvasIn4.drawText(S, P(20)+a+(P(58)-bounds.width())/2, P(1)+b+(P(25)-bounds.height())/2+bounds.height(), paint
      
  		);
     } 
   
   }
  
	return BMInm4;

}


public int  HKoloda(int Where, int Kols) {
	  
	   // Top edge of card number Kols in the open pile (Where 1) or the closed pile (Where 2): the
	   // pile rises 2 pixels for every further six cards, up to 8 above the base. Example: the
	   // 14th open card sits at LeftK_Y - 4. For the closed pile Kols 0 matches no band and gives
	   // 0.
	   int Result = 0;
	   
	  if(Where == 1) 
      {
        if(Kols <= 6 & Kols >= 0) Result = LeftK_Y + 0;
        if(Kols <= 12 & Kols >= 7) Result = LeftK_Y - 2;
        if(Kols <= 18 & Kols >= 13) Result = LeftK_Y - 4;
        if(Kols <= 24 & Kols >= 19) Result = LeftK_Y - 6;
        if(Kols >= 25) Result = LeftK_Y - 8;
      }
     
	    if(Where == 2) 
      {
		  if(Kols <= 6 & Kols >= 1) Result = RightK_Y + 0;
          if(Kols <= 12 & Kols >= 7) Result = RightK_Y - 2;
          if(Kols <= 18 & Kols >= 13) Result = RightK_Y - 4;
          if(Kols <= 24 & Kols >= 19) Result = RightK_Y - 6;
          if(Kols >= 25) Result = RightK_Y - 8;
      }
	  
	  
	
	return Result;
}

    	
        public Bitmap RKoloda(Bitmap BMIn) {
            // Draws both piles: the closed pile's label with KolR, every open-pile card face up
            // with rising tops so that card KolL lands on top, and KolR backs for the closed pile.
            Canvas c=new Canvas(BMIn);
            Paint paint = new Paint();
            
        	
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            
            //Правая колода закрытая
    		c.drawBitmap(BMKoloda1,null,new Rect(RightK_X+P(6),RightK_Y-P(10)-P(25),RightK_X+P(6)+ P(60),RightK_Y-P(10)),paint);
    		//Надпись на правой колоде
    		BMIn=MyWrite(BMIn,""+KolR,P(12),Color.BLUE,RightK_X+P(6),RightK_X+P(6)+P(60),RightK_Y-P(18), (byte) 4);

            
            if (KolL>=1) {
            	for (int i=1;i<=KolL;i++) BMIn=CARDS.Card_W(BMIn,CardsIL[i],LeftK_X,HKoloda(1,i));
            }
            if (KolR>=1) {
            	for (int i=1;i<=KolR;i++) BMIn=CARDS.Card_B(BMIn,RightK_X,HKoloda(2,i));
            }
            return BMIn;
        }    		

        
        public double StoitHand(String CaI[], byte CaK[]) {
            // Values a hand for the round result and the computer's choices. The result is the
            // largest per-suit sum of points, with MAST set to the first suit reaching it. Cards
            // outside that suit add a hundredth of their points; the lowest card's share is cut a
            // further hundredfold when all three suits differ. With O31_3, three equal ranks score
            // 30. Example: Тч, Кч, 5б gives 21.05. The arrays are changed in place: an empty slot
            // among 1 to 3 is filled from slot 4.
            int i,j,k;
            double S_Max;
            double CaKK[]=new double[4];
            String M[]={"#","ч","б","к","п"};
            int S[]=new int[5];
            double Result=0.0;

            for (i=1;i<=4;i++) S[i]=0;
            for (i=1;i<=4;i++) {
            	// Suit is the second character of each card code; the sums run over slots 1..4 and
            	// suits 1..4 only, so an "##" slot adds to no sum.
            	for (j=1;j<=4;j++) if (CaI[j].substring(1,2).equals(M[i])) S[i]=S[i]+CaK[j];  
            }
            S_Max=0;
            k=1;
            for (i=1;i<=4;i++) {
            	if (S[i]>S_Max) {
            		S_Max=S[i]; k=i;
            	}
            }
            MAST=M[k];
            Result=S_Max;
            if (CaI[3].equals("##")) {CaI[3]=CaI[4]; CaI[4]="##"; CaK[3]=CaK[4]; CaK[4]=0;}
            if (CaI[2].equals("##")) {CaI[2]=CaI[4]; CaI[4]="##"; CaK[2]=CaK[4]; CaK[4]=0;}
            if (CaI[1].equals("##")) {CaI[1]=CaI[4]; CaI[4]="##"; CaK[1]=CaK[4]; CaK[4]=0;}
            for (i=1;i<=3;i++) CaKK[i]=CaK[i];
            // S_Max 12 exceeds every point value, so k ends on the first lowest card among slots 1
            // to 3.
            k=1; S_Max=12;
            for (i=1;i<=3;i++) {
            	if (CaK[i]<S_Max) {
            		S_Max=CaK[i]; k=i;
            	}
            }
            if ((CaI[1].substring(1,2).equals(CaI[2].substring(1,2))==false)&(CaI[2].substring(1,2).equals(CaI[3].substring(1,2))==false)
            		&(CaI[1].substring(1,2).equals(CaI[3].substring(1,2))==false)) CaKK[k]=(CaKK[k]/100);
            for (i=1;i<=3;i++) {
            	if ((CaI[i].substring(1,2).equals(MAST)==false)&(CaI[i].substring(1,2).equals("#")==false)) Result=Result+(CaKK[i]/100);
            }
//Проверка на 31 -> O31_3
            if ((CaI[1].substring(0,1).equals(CaI[2].substring(0,1)))&
            		(CaI[2].substring(0,1).equals(CaI[3].substring(0,1)))
            	&O31_3) Result=30.0; 

            return Result;
        };
        
        public byte IntHod(byte Wh,byte Etap) {
            // Chooses a computer seat's move. Etap 1 (draw phase) returns 1 to take the open card,
            // 2 to draw from the closed pile, or 0 to knock. It values the hand now (S[0]) and
            // with the open card replacing each of the three cards; taking needs a gain of at
            // least X, which is 2 when the first three cards share a suit, 3 when exactly the
            // first two or the last two do, and 4 otherwise. Example: a hand worth 18 with a best
            // swap of 21 and X 3 takes the card.
            int i,j,X;
            String[] CaI=new String[5];
            byte[] CaK=new byte[5];
            double[] S=new double[5];
            double S_Max;
            byte Result=0;
            boolean B1,B2,B3;

            if (Etap==1) {
            	S[0]=StoitHand(cards_i[Wh],cards_k[Wh]);
            	for(j=1;j<=3;j++) {
            		for (i=1;i<=4;i++) CaI[i]=cards_i[Wh][i];
            		for (i=1;i<=4;i++) CaK[i]=cards_k[Wh][i];
                    CaI[4]=CardsIL[KolL];
                    CaK[4]=CardsKL[KolL];
                    CaI[j]="##"; CaK[j]=0;
                    S[j]=StoitHand(CaI,CaK);
            	}
            	S_Max=0;
            	for (i=1;i<=3;i++) {if (S[i]>S_Max) S_Max=S[i];}
            	X=4;
//правило двух
            	if ((cards_i[Wh][1].substring(1,2).equals(cards_i[Wh][2].substring(1,2))&
            			cards_i[Wh][2].substring(1,2).equals(cards_i[Wh][3].substring(1,2)))) X=2;
//правило трёх        	
            	if (((cards_i[Wh][1].substring(1,2).equals(cards_i[Wh][2].substring(1,2)))
            			&(cards_i[Wh][2].substring(1,2).equals(cards_i[Wh][3].substring(1,2))==false))) X=3;
//правило трёх
            	if (((cards_i[Wh][1].substring(1,2).equals(cards_i[Wh][2].substring(1,2))==false)
            			&(cards_i[Wh][2].substring(1,2).equals(cards_i[Wh][3].substring(1,2)))
            			)) X=3;

            	if (S_Max>=S[0]+X) {Result=1;} else Result=2;
    			// A seat that would draw knocks instead once at least five turns have passed with
    			// no knock, when its hand reaches the band's threshold: 19 up to turn 6, 22 for
    			// turns 7 to 10, 25 for 11 to 14, 28 from 15, and at any value from turn 33.
    			B1=(Result==2);
    			B2=(NHod>=5);
    			B3=(NKnock==0);
    			if (B1&B2&B3) {
    				B1=(NHod>=3)&(NHod<=6)&(S[0] >= 19);
    				if (B1) Result=0;
    				B1=(NHod>=7)&(NHod<=10)&(S[0]>=22);
    				if (B1) Result=0;
    				B1=(NHod>=11)&(NHod<=14)&(S[0]>=25);
    				if (B1) Result=0;
    				B1=(NHod>=15)&(S[0]>=28);
    				if (B1) Result=0;
    				if (NHod>=33) Result=0;
    			}
    		};
            
            // Etap 2 (discard phase) values the hand with each of the four cards removed and
            // returns the slot whose removal leaves the highest value, the first on ties. With Тч,
            // Кч, 9ч and 5б in slots 1 to 4 it returns 4, leaving 30.
            if (Etap==2) {
            	for(j=1;j<=4;j++) {
            		for (i=1;i<=4;i++) CaI[i]=cards_i[Wh][i];
            		for (i=1;i<=4;i++) CaK[i]=cards_k[Wh][i];
                    CaI[j]="##"; CaK[j]=0;
                    S[j]=StoitHand(CaI,CaK);
            	}
            	S_Max=0;
            	Result=1;
            	for (i=1;i<=4;i++) {
            		if (S[i]>S_Max) {S_Max=S[i];Result=(byte)i;}
            	}
            }    		
            return Result;
        };

        public void MakeKnock(byte Who) {
			// Records seat Who as the knocker and passes play to the next seat in the draw phase;
			// NHod rises by two in total here. If the acting seat has no cards or the closed pile
			// is spent, the round ends instead with XX 6. A computer seat next gets the clock
			// frame.
			NKnock=Who;NHod++;
			if (XX==5) XX=1;
			Zv_Sound(S_PlMore);
			YY=1;
			ZZ=0;
			NHod++;
			if ((Kol_Cards[XX]==0)|(Och>=53)) {XX=6; YY=0;} else {
				XX=(byte)(XX+1);
				if (XX==5) XX=1;
			}
			if (XX<=3) NadoClock=true;
        };

        public byte Proverka(byte Num) {
        	return 0;
        };
        
        public Bitmap DrawErMan(Bitmap BMIn) {
	        // Writes the message chosen by GLog (2 or 5; any other value writes an empty string)
	        // above seat 3, first as a dark copy and then as a bright copy one pixel off, both
	        // tinted by background colour for O_BG 1 to 7 and red otherwise.
	        int MyColor;
	        MyColor=Color.RED;
			String Sp="";
        	if (GLog==2) Sp=getString(getResources().getIdentifier("L_Err1_"+ W_L,"string", getPackageName()));
        	if (GLog==5) Sp=getString(getResources().getIdentifier("L_Err2_"+ W_L,"string", getPackageName()));
	        if (O_BG==1) MyColor=Color.argb(255,70,0,0);
	        if (O_BG==2) MyColor=Color.argb(255,0,70,0);
	        if (O_BG==3) MyColor=Color.argb(255,140,70,35);
	        if (O_BG==4) MyColor=Color.argb(255,70,70,0);
	        if (O_BG==5) MyColor=Color.argb(255,0,70,70); 
	        if (O_BG==6) MyColor=Color.argb(255,0,0,70);
	        if (O_BG==7) MyColor=Color.argb(255,70,0,70);
			// Тень надписи, затем сама надпись со сдвигом на 1
        	BMIn=MyWrite(BMIn,Sp,(int)(16.0F*KK),MyColor,Ka[3],Kc[3],Kb[3]-(int)(72.0F*KK), (byte)1);
            if (O_BG==1) MyColor=Color.argb(255,220,0,0);
            if (O_BG==2) MyColor=Color.argb(255,0,220,0);
            if (O_BG==3) MyColor=Color.argb(255,255,128,64);
            if (O_BG==4) MyColor=Color.argb(255,220,220,0);
            if (O_BG==5) MyColor=Color.argb(255,0,220,220);
            if (O_BG==6) MyColor=Color.argb(255,0,150,220);
            if (O_BG==7) MyColor=Color.argb(255,220,0,220);
        	BMIn=MyWrite(BMIn,Sp,(int)(16.0F*KK),MyColor,Ka[3]+1,Kc[3]+1,Kb[3]-(int)(72.0F*KK)+1, (byte)1);
	        return BMIn;
        }
		
		public Bitmap DrawGame(Bitmap BMIn) {  
			 		
    		// Advances a round by one painted step: a wait frame, the deal, a frame awaiting the
    		// human, a plain frame before a computer moves, a card flight, or the result screen.
    		// Starting a draw or a discard shares its call with the first animation step. Steps
    		// meant to continue call invalidate; frames waiting for the human do not, so play
    		// rests until onTouchEvent changes XX, YY or ZZ and repaints.
    		boolean B1=false;    		
    		int[] JJ=new int[5];	// массив 4 игроков
    		int[] VV=new int[5];	// массив 4 игроков
    		boolean Ink=false;
    	    Canvas c = new Canvas(BMIn);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            
            String SS="";
            
            // Рисуем Стол
            c.drawBitmap(BMBG, 0, 0, null);

            int p=0; byte  i=0,j=0;
            int Num;
            TCards1 Cards1 = new TCards1();
        	Cards1.CaI=new String[12];
        	Cards1.CaJ=new byte[12];
        	Cards1.CaK=new byte[12];
        	
        	String SS71,SSKn,SS8;

        	// Localized labels of the round buttons: begin round, knock, and back to the menu.
        	SS71=		getString( getResources().getIdentifier("L_Begin_Kon_" 	+ W_L, "string", getPackageName() ) );
        	SSKn=		getString( getResources().getIdentifier("L_Knock_" 			+ W_L, "string", getPackageName() ) );
        	SS8 =		getString( getResources().getIdentifier("L_Exit_To_Menu_" 	+ W_L, "string", getPackageName() ) );
        	

            // Fast mode spreads the pause after a turn over 30 repainted frames with about 3 ms of
            // sleep each; slow mode falls through to one blocking sleep below.
            if (!GAMES.Slow & NadoWait==1) {
            	
            	BMIn=Popup(BMIn);
            	
        		// Рисуем руки
         		for (j=1;j<=4;j++){
         			// Seat 4's hand is drawn face up; computer hands are drawn face down unless
         			// TestOpenX is set.
         			BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }

    			for (i=1;i<=4;i++){
         			// The knocker's bubble is red, the others yellow.
         			if (NKnock !=i) { BMIn=SayPlayers(BMIn, Names[i], "y", i); }else{
         												BMIn=SayPlayers(BMIn, Names[i], "r", i); } }
    			
    			for (i=1;i<=4;i++){ BMIn=Tabs(BMIn, i); }
         		BMIn=RKoloda(BMIn); 
         		
         		// Кнопка_7
         		BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSKn, "", "","red", 0, false );
         		// Кнопка_8
         		BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
            			            	         		
         		BMIn=TablizaN1(BMIn);
         		
         		if (!GAMES.Slow & CARDS.NMouse != 0)	{ c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
											          CARDS.NMouse ++;
											          if (CARDS.NMouse >= 31){ CARDS.NMouse = 0; } }
         		
         		// After 30 wait frames NadoWait clears and the next paint resumes play.
         		NWait ++;
         		if (NWait >=30) {NWait =0; NadoWait =0; }
         		
         		if (NadoWait==1) {
         		try { Thread.sleep(3); } catch (InterruptedException e) { } }
         		       		
         		invalidate();
         		
         		return BMIn;
            }
                        
            
            
            // Slow-mode pause: NadoWait 1 sleeps one second, 2 sleeps 300 ms and 3 sleeps 2.5 s,
            // and each clears NadoWait.
            if (NadoWait == 1) { try { Thread.sleep (1000); } catch (InterruptedException e) { }; NadoWait = 0; }
            if (NadoWait == 2) { try { Thread.sleep ( 300); } catch (InterruptedException e) { }; NadoWait = 0; } 
            if (NadoWait == 3) { try { Thread.sleep (2500); } catch (InterruptedException e) { }; NadoWait = 0; }
            

			 // XX 0: deal a new round. YY 1 starts a sitting with totals reset and Pula 1; YY 2
			 // continues one, counting the round in Kon for local play outside demo mode.
			 if (XX ==0) {
			  if (YY ==1) { for (i=1; i<=4; i++)  { Geld[i]=0; Money[i]=0; } 
					 			Pula=1; }
                 if(YY==2){  Pula ++;
                 				    if(GAMES.AcGameOn == false){
                 					   if (GAMES.Demo == false){ Kon[NPlayer] = Kon[NPlayer] + 1; }
                         				      Players[NPlayer][3]=(new StringBuilder(String.valueOf(Kon[NPlayer])).toString());
                 				    } 
				               }
				  Names[1] =  "PC";
				  Names[2] =  "PC";
				  Names[3] =  "PC";
				  if (GAMES.AcGameOn == false)	{Names[4]= (Players[NPlayer][1]); }
				  else 	{Names[4]= (GAMES.AcUser.Nick);	  }
				   // Seats get d[1..3], d[4..6], d[7..9] and d[10..12]; d[13] starts the open pile
				   // and d[14] onward form the closed pile, so Och becomes 14 and KolR 39.
				   dealCards();
				  for (i=1;i<=4;i++){ cards_i[1][i] = "##"; cards_j[1][i] = 99; cards_k[1][i] = 99; }
				  for (i=1;i<=4;i++){ cards_i[2][i] = "##"; cards_j[2][i] = 99; cards_k[2][i] = 99; }
				  for (i=1;i<=4;i++){ cards_i[3][i] = "##"; cards_j[3][i] = 99; cards_k[3][i] = 99; }
				  for (i=1;i<=4;i++){ cards_i[4][i] = "##"; cards_j[4][i] = 99; cards_k[4][i] = 99; } 

				  for (i=1;i<=3;i++)  { cards_i[1][i] = d[i];     cards_j[1][i] = e[i];   
					                    cards_k[1][i] = q[i]; }    // сдали 1-го игрока
				  for (i=1;i<=3;i++)  { cards_i[2][i] = d[i+3];   cards_j[2][i] = e[i+3]; 
			                            cards_k[2][i] = q[i+3]; }  // сдали 2-го игрока
				  for (i=1;i<=3;i++)  { cards_i[3][i] = d[i+6];   cards_j[3][i] = e[i+6]; 
		                                cards_k[3][i] = q[i+6]; }  // сдали 3-го игрока
				  for (i=1;i<=3;i++)  { cards_i[4][i] = d[i+9];   cards_j[4][i] = e[i+9];
	                                    cards_k[4][i] = q[i+9]; }  // сдали 4-го игрока
			      
				  // Each seat holds three cards between turns and four only during its own turn.
				  for (i=1;i<=4;i++)  { Kol_Cards[i] = 3; }

				  YY=1;	ZZ=0;	Koz="#";   Och_Bito=1;	Num_h=1;
				  Move	=false;		Number_Hod	=1;
				  // The starting seat rotates with the round count: Kon 5 gives 5 % 4 + 1 = 2.
				  if (!GAMES.AcGameOn) { FHod = (byte) (Kon[NPlayer] % 4 + 1); 								       }
				  if ( GAMES.AcGameOn) { FHod = (byte) ((CARDS0.AcGame.KonL +Pula) % 4 +1); 	                           }
				  Hod=FHod;
				  RedItog=false;
				  CanToMenu=false;
				  XX=0;     WasBulk=false; ModeTabs=1;
				  NadoClock=false;
				  RSort=2;
				  // Open-pile slots are emptied before d[13] is placed on it.
				  for(i=1;i<= 52;i++){ CardsIL[i]="##"; } 
				  for(i=1;i<= 52; i++) { CardsJL[i]=99; }
				  for(i=1;i<= 52; i++) { CardsKL[i]=99; }
				  // KolL 1: the open pile starts with one card.
				  KolL=1;	    KolR=39;
				  CardsIL[1]=d[13];		CardsJL[1]=e[13];	CardsKL[1]=q[13];
				  Och=14;
				  NHod=1; 	NKnock=0; KKnock=0; 
				  // Рисуем руки
           		  BMIn=Popup(BMIn);  
           		  // Hands are sorted with RSort and Koz "#", and the sorted slots 1 to 11 replace
           		  // the hand.
           		  for (j=1;j<=4;j++){
           			    Cards1 = Porydok(cards_i[j], cards_j[j], cards_k[j], (byte) 0, RSort, Koz);
           			    for(i=1;i<= 11;i++) //Сортируем
           			    {   cards_i[j][i] = Cards1.CaI[i]; 
           			        cards_j[j][i] = Cards1.CaJ[i]; 
           			        cards_k[j][i] = Cards1.CaK[i]; 
           			        Kol_Cards[j] = Cards1.KolC;	            		}
	         			BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }
				  Zv_Sound(S_TasoKo);
         			try { Thread.sleep (200); } catch (InterruptedException e) { 	}
         		  // All bubbles show names in yellow; only the begin button is enabled, and the
         		  // round waits at XX 0 until its touch sets XX to FHod.
         		  for (i=1;i<=4;i++){ BMIn=SayPlayers(BMIn, Names[i], "y", i); }
         			
           		  
                  // Кнопка_7 - Начинаем Кон
         		  BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SS71, "", "","red", 0, true);
         		  // Кнопка_8
          		  BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
            			            	         		
         		  BMIn=TablizaN1(BMIn);
         		  // Tabs
         	      for (i=1;i<=4;i++){ BMIn=Tabs(BMIn, i); }
         		  // RKoloda
         		  BMIn=RKoloda(BMIn); 
                  
				
			   }  
				 	
			  else
			   
			  { 
				  
			  // Human input frame: seat 4 to act, no card flying, nothing chosen. The knock button
			  // is live only in the draw phase from turn 5 while nobody has knocked. The frame
			  // repaints only for the touch-feedback animation.
			  Ink = (( XX ==4) ? (true):(false) );
			  Ink = Ink & ( ((YY ==1) | (YY ==2)) ? (true):(false) ) & (Move ? (false):(true));

              if (Ink	& (((ZZ ==0) ? ( true):(false) )  ) )
			  {
            				// Рисуем руки
            				BMIn=Popup(BMIn);  
            				for (j=1;j<=4;j++){
            					BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }
            				for (i=1;i<=4;i++){
                     			if (NKnock !=i) { BMIn=SayPlayers(BMIn, Names[i], "y", i); }else{
                     												BMIn=SayPlayers(BMIn, Names[i], "r", i); } }
                			for (i=1;i<=4;i++) {  BMIn=Tabs(BMIn, i); }
            				BMIn=RKoloda(BMIn);
            				// Кнопка_7 - Стук

                     		BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSKn, "", "","red",
                     				 0, ((NHod >=5 & (YY ==1) & (NKnock ==0) )?(true):(false ) ) );

                     		// Кнопка_8
                     		BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
                     			            	         		
                     		BMIn=TablizaN1(BMIn);
                     		
                     		if (!GAMES.Slow & CARDS.NMouse != 0)	{ c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
	        												          CARDS.NMouse ++;
							        						          if (CARDS.NMouse >= 31){ CARDS.NMouse = 0; }
							        						          if (CARDS.NMouse != 0){ invalidate(); } }
                     		return BMIn;
              
			  }
			  
			  // SHOW GACK
			  Ink = (( XX ==1) ? (true):(false) );
			  Ink = (Ink) | (( XX ==2) ? (true):(false) );
			  Ink = (Ink) | (( XX ==3) ? (true):(false) );
			  
			  // A computer seat flagged with NadoClock gets one plain frame that clears the flag
			  // and repaints; the following frame takes its decision.
			  Ink = (((XX ==3) | Ink) ? (true):(false) )& (NadoClock ? (true):(false) );
			  if ( Ink )
			  {
         			  NadoClock=false;
         				// Рисуем руки
         			  BMIn=Popup(BMIn); 
         			
         			  for (j=1;j<=4;j++){ 
         				   BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }
         				for (i=1;i<=4;i++){
                  			if (NKnock !=i) { BMIn=SayPlayers(BMIn, Names[i], "y", i); }else{
                  					          BMIn=SayPlayers(BMIn, Names[i], "r", i); } }
         				
         				for (i=1;i<=4;i++){ BMIn=Tabs(BMIn, i); }
         				// RKoloda
         				BMIn=RKoloda(BMIn); 
         				
         				// Кнопка_7 - Стук
                         BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSKn, "", "","red", 0, false );
                          // Кнопка_8
                         BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
                          BMIn=TablizaN1(BMIn);
                         if (!GAMES.Slow & CARDS.NMouse != 0)	{ 	c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], 
							 							   CARDS.XMouse, CARDS.YMouse, null);
								          				   CARDS.NMouse ++;					  
								          				   if (CARDS.NMouse >= 31){ CARDS.NMouse = 0; } }

         				invalidate();
                        return BMIn;
                        }
				
			  else // Не показываем гак
			  
			  {
				  
				  // Start of a draw: a computer seat in phase 1 with nothing chosen asks IntHod,
				  // or the human has touched a pile (ZZ 1 or 2). ZZ 1 lifts the open pile's top
				  // card, ZZ 2 takes d[Och] from the closed pile, and ZZ 0 is a knock. The card
				  // flies to the middle of the seat box's top edge.
				  Ink=((XX==1)   ? (true):(false) ) | ((XX==2)    ? (true):(false) );
				  Ink=Ink | ((XX==3) ? (true):(false) );
				  Ink=Ink & (Move ? (false):(true) ) & ((YY ==1) ? (true):(false)  ) & ((ZZ ==0) ? (true):(false)  );
				  B1 = ( ( (XX ==4) ? (true):(false) )  & ((YY ==1) ? (true):(false) ) & (Move ? (false):(true) )  );
				  if ( (( ((ZZ ==1) ? (true):(false) ) | ((ZZ ==2) ? (true):(false) ))  & (B1) ) |  (Ink)     )
				  {
					 // Only computer seats consult IntHod; the human's ZZ comes from a pile touch.
					 if(XX <=3) {  ZZ =IntHod(XX, (byte) 1);	} 
					 if (ZZ ==1)	{	 CardFly = CardsIL[KolL];	CardFlyI = CardsIL[KolL];
												 CardFlyJ = CardsJL[KolL];	    CardFlyK = CardsKL[KolL];
												 x_FlyCard =LeftK_X; y_FlyCard =  HKoloda(1, KolL);
												 x_FlyFrom =x_FlyCard; y_FlyFrom =y_FlyCard;
												 i=XX;
												 if (i ==1) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
													 		y_FlyTo =  Kb[i]; } 
									    		 if (i ==2) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
									    		 			y_FlyTo =  Kb[i];  }
									    		 
							    		 		 if (i ==3) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
							    		 		   			y_FlyTo =  Kb[i];  }
												 
												 if (i ==4) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
												 			y_FlyTo =  Kb[i];  }
												 
											CardsIL[KolL]="##";CardsJL[KolL]=99;CardsKL[KolL]=99;  KolL --;
									  }
					 // Och reaching 53 means the closed pile is spent, and the end of this turn
					 // then finishes the round.
					 if (ZZ ==2)	{	 CardFly = d[Och]; CardFlyI = d[Och];
												 CardFlyJ = e[Och]; CardFlyK = q[Och]; Och ++; 
												 if (Och >=53) { Zv_Sound(S_KoloNo); }
												 // A computer's draw from the closed pile flies as a
												 // back (00); the human's flies face up.
												 if (XX <=3) {   CardFly ="00"; }  KolR --;
												 x_FlyCard =RightK_X; y_FlyCard =  HKoloda(2, KolR);
												 x_FlyFrom =x_FlyCard; y_FlyFrom =y_FlyCard;
												 
												 i=XX;
												 
												 if (i ==1) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 - WCard / 2);
										    		y_FlyTo = Kb[i]; }
										    		 if (i ==2) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
										    		   y_FlyTo =  Kb[i];  }
								    		 if (i ==3) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
								    		   y_FlyTo =  Kb[i];  }
									 if (i ==4) { x_FlyTo =(Ka[i] + (Kc[i] - Ka[i])/2 -  WCard / 2);
											     y_FlyTo =  Kb[i];  }
									 }

					 // Knock: MakeKnock moves play on, and the frame repaints for the next seat
					 // without a flying card.
					 if (ZZ ==0)	{	  MakeKnock(XX);
												BMIn=Popup(BMIn);
												for (j=1;j<=4;j++){
                         							BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }
                         					    for (i=1;i<=4;i++){
               			                    		 if (NKnock !=i) { BMIn=SayPlayers(BMIn, Names[i], "y", i); }else{
               														BMIn=SayPlayers(BMIn, Names[i], "r", i); } }
												
												// Кнопка_7 - Стук
                                                BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSKn, "", "","red", 0, false );
                                                // Кнопка_8
                                                BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
                                                BMIn=TablizaN1(BMIn);
                                                
                                                for (i=1;i<=4;i++){ BMIn=Tabs(BMIn, i); }
            	    				            BMIn=RKoloda(BMIn); 
            	    				                   invalidate();
						           		return BMIn; }
					
				Move=true;  }
				
				  // Start of a discard: a computer seat in phase 2 gets its slot from IntHod, the
				  // human uses the slot touched. The card leaves its laid-out position for the top
				  // of the open pile, and the hand is sorted again.
				  Ink = ((XX ==1) ? (true):(false) );
				  Ink = (Ink) | ((XX ==2) ? (true):(false) );
				  Ink = (Ink) | ((XX ==3) ? (true):(false) );
				  
				  Ink = ( (Ink) & (Move ? (false):(true)) & ((YY ==2) ? (true):(false) ) &((ZZ >=0) ? (true):(false) ) );
				  
				  B1 = (( XX ==4) ? (true):(false) ); 
				  B1 = ((B1 & (YY ==2)& (Move ? (false):(true)) ) 	 );
				  
				  
				  if( ((( ((ZZ ==1) ? (true):(false) ) | ((ZZ ==2) ? (true):(false) )) & (B1)) | (Ink) ))
				  {
					  	Num=1;
					  	if (XX <=3) { Num=IntHod(XX, (byte) 2); }
					  	if (XX ==4) { Num = Num_Click; }
					    CardFly = cards_i[XX][Num];    CardFlyI = cards_i[XX][Num];
					  	CardFlyJ = cards_j[XX][Num];   CardFlyK = cards_k[XX][Num];
					    
					  	// The flight starts where DrawCardsHelp placed that card before it was
					  	// removed.
					  	x_FlyCard =DrawCardsHelp( Ka[XX], 
						    					  Kc[XX],
						    					  Kb[XX],  Kol_Cards[XX] )[Num];
					  	y_FlyCard =  Kb[XX];   x_FlyFrom =x_FlyCard; y_FlyFrom =y_FlyCard; 
					  	
					  	x_FlyTo =LeftK_X; y_FlyTo = HKoloda(1, KolL);
					  	
					  	cards_i[XX][Num] = "##"; cards_j[XX][Num]=99;
					  	cards_k[XX][Num]=99; Kol_Cards[XX] = (byte) (Kol_Cards[XX] -1 );
					  	Cards1=Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte) 0, RSort, Koz);
					  	// Only slots 1 to 3 are copied back, since three cards remain after a
					  	// discard.
					  	for(i=1;i<=3;i++)
						{   cards_i[XX][i] = Cards1.CaI[i]; 
							cards_j[XX][i] = Cards1.CaJ[i];
							cards_k[XX][i] = Cards1.CaK[i];
							Kol_Cards[XX] = Cards1.KolC;				    }

					  	Move=true;   }

			  // Animation step: the scene is redrawn, then the card moves up to (O_Speed-1)*10+1
			  // pixels along its longer axis, the other coordinate following the straight line in
			  // integer arithmetic. O_Speed 10 moves it up to 91 pixels per frame; it stops early
			  // on arrival.
			  if ( ((XX >=1) & (XX <=4) )  &  Move )					  
			  {
								BMIn=Popup(BMIn);
								for (j=1;j<=4;j++){
                 						BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }
			      				for (i=1;i<=4;i++) {
                         		 if (NKnock !=i) { BMIn=SayPlayers(BMIn, Names[i], "y", i); }else{
          								 					BMIn=SayPlayers(BMIn, Names[i], "r", i); } }
			      						

								// Кнопка_7 - Стук
                                BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSKn, "", "","red", 0, false );
                                // Кнопка_8
                                BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
                                BMIn=TablizaN1(BMIn);
                                
    				            for (i=1;i<=4;i++)  { BMIn=Tabs(BMIn, i); }
    				            BMIn=RKoloda(BMIn); 
								
						   
					     		for(i=1;i<=((O_Speed-1)*10+1);i++)
						    	{
						    	 if(Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom))
								    { if (x_FlyTo >= x_FlyFrom) //Вправо
									   {  x_FlyCard = x_FlyCard + 1;
					    				  y_FlyCard = y_FlyFrom + (y_FlyTo - y_FlyFrom)*(x_FlyCard - x_FlyFrom)/(x_FlyTo - x_FlyFrom); }
								    if (x_FlyTo < x_FlyFrom) //Влево
	 	 							   {  x_FlyCard = x_FlyCard - 1;
								 	      y_FlyCard = y_FlyFrom + (y_FlyTo - y_FlyFrom)*(x_FlyCard - x_FlyFrom)/(x_FlyTo - x_FlyFrom); 	}
								    }
								    if(Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom))    
								    { if (y_FlyTo >= y_FlyFrom)  //Вниз
		  							   {  y_FlyCard = y_FlyCard + 1;
							    	     x_FlyCard = x_FlyFrom + (x_FlyTo - x_FlyFrom)*(y_FlyCard - y_FlyFrom)/(y_FlyTo - y_FlyFrom); }
									if (y_FlyTo <  y_FlyFrom)  //Вверх
								    { y_FlyCard = y_FlyCard - 1;
	                                    x_FlyCard = x_FlyFrom + (x_FlyTo - x_FlyFrom)*(y_FlyCard - y_FlyFrom)/(y_FlyTo - y_FlyFrom);  }
									}
								  
								  if ( (x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo)) { break;	}
								  }                        
                                // The flying card is drawn after the scene, so it appears on top.
                                if (CardFly.equals("00")) { BMIn=CARDS.Card_B(BMIn, x_FlyCard, y_FlyCard); }
                                else     { BMIn=CARDS.Card_W(BMIn, CardFly, x_FlyCard, y_FlyCard); }
                                if (!GAMES.Slow & CARDS.NMouse != 0)	{ c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
															CARDS.NMouse ++;
															if (CARDS.NMouse >= 31){ CARDS.NMouse = 0; } }
								  				  	   
								// Not arrived yet: repaint and continue next frame.
								if ( ((x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo) )==false )
								{ try { Thread.sleep(3); } catch (InterruptedException e) { 	}									
								     invalidate();
								     return BMIn;
                                }
								else
								{ Move=false;	B1 = false;
                            if( (B1 ? (false):(true)) & (((XX ==1) ? (true):(false) ) | ((XX ==2) ? (true):(false) ) | ((XX ==3) ? (true):(false) )|((XX ==4) ? (true):(false) ) ) & (YY ==1) )
					        { Zv_Sound(S_HodsDo);		cards_i[XX][Kol_Cards[XX]+1] = CardFlyI;
									  					cards_j[XX][Kol_Cards[XX]+1] = CardFlyJ;
									  					cards_k[XX][Kol_Cards[XX]+1] = CardFlyK;

								  	Kol_Cards[XX] = (byte)(Kol_Cards[XX] +1);
								  	 Cards1 = Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte) 0, RSort, Koz);
								  	
								  	for(i=1;i<= 11;i++) //Сортируем
								  	{   cards_i[XX][i] = Cards1.CaI[i]; 
	                                	cards_j[XX][i] = Cards1.CaJ[i]; 
										cards_k[XX][i] = Cards1.CaK[i]; 
										Kol_Cards[XX] = Cards1.KolC;	            		}
									{ BMIn=DrawCards(BMIn, cards_i[XX],( (XX==4) ? (true):(false) ), TestOpenX, XX, Kol_Cards[XX]); }
									CardFly = "##"; CardFlyJ =0; CardFlyK =0;	YY=2;	ZZ=0; B1 = true;
									if (XX ==3) { NadoClock=true; }
									if (XX ==2) { NadoClock=true; }
									if (XX ==1) { NadoClock=true; }
				   }
									  
					    // Arrived after a discard (YY 2): the card tops the open pile, the turn
					    // count rises and play passes on. The round ends when the seat has no
					    // cards, the closed pile is spent, or three turns have ended since a
					    // knock; ZZ 1 then marks the totals as not yet added. Otherwise NadoWait
					    // makes the next seat wait.
					    if ( (B1 ? (false):(true)) &  (((XX ==1) ? (true):(false) ) | ((XX ==2) ? (true):(false) ) | ((XX ==3) ? (true):(false) )|((XX ==4) ? (true):(false) ) ) & (YY ==2) )
					    { Zv_Sound(S_HodsDo);		KolL ++;	CardsIL[KolL] = CardFlyI;  
	                                              	CardsJL[KolL] = CardFlyJ;  CardsKL[KolL] = CardFlyK;   
	                                              	CardFly = "##"; CardFlyJ =0; CardFlyK =0;
	                                                                YY=1;	ZZ=0;	NHod ++;
	                    if ( ((Kol_Cards[XX] == 0) ? (true):(false) )  | ((Och >=53) ? (true):(false) ) ) 
					    { XX =6;	YY=0;            																						   }
					    else
					    {	XX ++;	            													    							   }
					                 if(XX ==5) { XX=1; }
					                 if(XX <=3) { NadoClock=true; } 
					                 // Counts turns ended after a knock, so the three other seats
					                 // each finish one turn.
					                 if(NKnock !=0)	{ KKnock ++;			}
					    
					     if ( ((( KKnock >= 3) ? (true):(false) ) | ((Och >=53) ? (true):(false) ))      )  //  Вариант _ 3-го Стука
					     {    XX =6; ZZ=1;            	//  Заряд на Новую Игру  
					     																														 }
					                 if ( XX !=6)   {  NadoWait =1;  NWait = 1;   }
					    											    					}
					    try { Thread.sleep(3); } catch (InterruptedException e) { 	}
					    
								                    invalidate();
								                    return BMIn;
                                }
						 }
			  						
			  // Result screen. JJ holds each seat's rounded hand value, and StoitHand also
			  // compacts the hands it reads. VV keeps the values before the knocker rule.
			  if ( (XX ==6) ) { 	
						// Расчет результата
				                        for(i=1;i<=4;i++) 
					                     {  JJ[i]= (int) Math.round(StoitHand(cards_i[i], cards_k[i])); }
			                             for(i=1;i<=4;i++) 		{  VV[i]= JJ[i];  }
							
							      // With O31_Knocker on, a knocker whose value is no higher than
							      // every other seat's scores 0 this round.
							      B1 = O31_Knocker;
								  B1 = B1 & ( (JJ[NKnock]<=JJ[1]) ? (true):(false) );
								  B1 = B1 & ( (JJ[NKnock]<=JJ[2]) ? (true):(false) );
								  B1 = B1 & ( (JJ[NKnock]<=JJ[3]) ? (true):(false) );
								  
								  if ((JJ[NKnock]<=JJ[4]) & (B1 ) )
								 {  JJ[NKnock]= 0;   if ( ZZ ==1) { Zv_Sound(S_PlMore); } }
						
							   // Totals are added only while ZZ is 1, and ZZ then becomes 2, so
							   // repainting the result never counts the round twice. Money is each
							   // seat's total times three minus the other totals: Geld 20, 25, 30
							   // and 31 give seat 4 93 - 75 = 18, which becomes Res.
							   if ( ZZ ==1)		
							   { 	for(i=1;i<=4;i++) { Geld[i] = Geld[i] + JJ[i];	}	
								 
									Money[1]=-Geld[2]-Geld[3]-Geld[4]+3*Geld[1];
									Money[2]=-Geld[1]-Geld[3]-Geld[4]+3*Geld[2];
									Money[3]=-Geld[1]-Geld[2]-Geld[4]+3*Geld[3];
									Money[4]=-Geld[1]-Geld[2]-Geld[3]+3*Geld[4];
									
									// p compares the human's value with three times the mean of
									// the others and only chooses the sound.
									p = JJ[4] * 3 - (JJ[1] + JJ[2] + JJ[3]) ;
			
									if ((p<0)&(JJ[NKnock]>0)) { Zv_Sound(S_KoBadX); }
			
									if ((p>0)&(JJ[NKnock]>0)) { Zv_Sound(S_KoGutX); }
									
									Res=Money[4]; 
								    ZZ=2;
							   }
			
							// The knocker's bubble shows its value before the knocker rule, in
							// red.
							for(i=1;i<=4;i++) {   if( NKnock ==i) { BMIn=SayPlayers(BMIn, "$: " + VV[i], "r", i); }  
			    			else { BMIn=SayPlayers(BMIn, "$: " + JJ[i], "b", i); }			                	}
			
							   BMIn=Popup(BMIn);
					           for(j=1;j<=4;j++) 
					        	 BMIn=DrawCards(BMIn, cards_i[j], true, TestOpenX, j, Kol_Cards[j]);
					          
					           BMIn=TablizaN1(BMIn);

				    		   for(i=1;i<=4;i++) {  BMIn=Tabs(BMIn, i); }
							   // RKoloda
					    	   BMIn=RKoloda(BMIn); 
							   
					// Следующий Кон и Выход
			
							   SS = getString( getResources().getIdentifier("L_Next_Kon_" 	+ W_L, "string", getPackageName() ) );
							   
							   // Local play: the next round is allowed until Kon reaches a
							   // multiple of MaxKons, and YY 1 or 2 records whether the next-round
							   // touch is honoured. Account play allows the next round until Pula
							   // reaches MaxNet, and allows exit only then.
							   if ( GAMES.AcGameOn == false)  {
									
									if(Kon[NPlayer]% MaxKons != 0)	{	BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH,
																			SS, "", "","red", 0,  true );		
																			YY=1; }

									if (Kon[NPlayer]% MaxKons == 0) {	BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH,
																			SS, "", "","red", 0,  false );	
																			YY=2; }

									BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH,
										               SS8, "", "","red", 0,  true  );		
							   }
							   // Следующий Онлайн и Выход
							    if ( GAMES.AcGameOn == true) {
							    	BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, 
							    					SS, "", "","red", 0, (Pula != MaxNet) ? (true):(false) );
							    	BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, 
							    					SS8, "", "","red", 0, (Pula == MaxNet) ? (true):(false) );
							    	YY					=			(byte) ((Pula != MaxNet) ? (1):(2));		 
							    } 
							   
            		            // The result frame is decoded on each result paint and drawn
            		            // centred, 256 by 166 at base scale.
            		            Bitmap BM= BitmapFactory.decodeResource(getResources(),
                                                        R.drawable.ramkax);
								
		        		        c.drawBitmap(BM,null,
		        		        new Rect(Wi/2-P(128), Hi/2-P(83),
		        		                 Wi/2+P(128), Hi/2+P(83)),
										 paint);
								
								// Result box: the localized heading above Res in red.
								BMIn = GAMES.MyWrite3D(BMIn,
										GetStr("L_Resul_", W_L),
										 P(30), Color.BLUE, 0, Wi,
								                    Hi/2-P(20), (byte)4);	
							    
								BMIn = GAMES.MyWrite3D(BMIn, new StringBuilder(String.valueOf(Res)).toString(), 
								        		P(30), Color.RED,
								        		0, Wi, Hi/2+P(30), (byte)4);
								 return BMIn;
					
			}
			return BMIn;
			  }
			  }
			  return BMIn;
		}
		
		public Bitmap DrawAccount (Bitmap BMIn, int N)
		{
			// Paints account page N: 22 this game's stats, 23 the top ten, 24 the DiDs balance and
			// licence purchase. Pages 22 and 23 read the server on every paint. The left arrow is
			// drawn from 22 up and the right arrow up to 23, matching the page moves in
			// onTouchEvent; the bottom Ok button returns to the menu.
			Canvas can = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
		    paint.setDither(true);
		    paint.setFilterBitmap(true);
		    
		    int W[]=new int[10];
		    P(90);
		    P(55);
		    P(38);
		    P(55);
		    int T,H,F,O;
		    Bitmap ArL,ArR,BG0,sn;

		    Bitmap BMPAux;
		    Bitmap.createBitmap(Wi,Hi,Bitmap.Config.ARGB_8888);

			BG0 = BitmapFactory.decodeResource(getResources(), R.drawable.bg);				
			can.drawBitmap(BG0, null, new Rect(0,0,Wi,Hi), paint);
			
			BMPAux=GAMES.MyWrite3D(BMIn,GetStr("L_AcClub1_",W_L),P(30),Color.YELLOW,0,Wi,P(30),(byte)4);
			
			if (N>=22)
			{
				Bitmap.createBitmap(cBtnPr-aBtnPr,dBtnPr-bBtnPr,Bitmap.Config.ARGB_8888);
				ArL = BitmapFactory.decodeResource(getResources(), R.drawable.accl);				
				can.drawBitmap(ArL, null, new Rect(aBtnPr,bBtnPr,cBtnPr,dBtnPr),paint);
			}
			if (N<=23)
			{
				Bitmap.createBitmap(cBtnNe-aBtnNe,dBtnNe-bBtnNe,Bitmap.Config.ARGB_8888);
				ArR = BitmapFactory.decodeResource(getResources(), R.drawable.accr);				
				can.drawBitmap(ArR, null, new Rect(aBtnNe,bBtnNe,cBtnNe,dBtnNe),paint);
			}
			
			//Game statistics of the current user
			if (N==22)
			{
			W[0]=P(10);
			W[1]=Wi/2;
			W[2]=Wi-P(10);

			T=P(70);
			H=P(33);
			F=P(23);
			O=P(30);
			
			// Reads this game's record, then looks up the place from its rating; values are shown
			// only when the record read succeeded.
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
		    Boolean InfoGGood1=false,InfoGGood2=false; if (CARDS0.WTGood) {InfoGGood1=true;}
		    String Place="-";
		    if (InfoGGood1) 
		    {
		    	Place=GAMES.UsersReadPlace(CARDS0.AcGame.Rating,GAMES.AcGameID);
		    	if (GAMES.WTGood) {CARDS0.AcGame.Place=Integer.parseInt(Place); InfoGGood2=true;}
		    }
			BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcInfoG_",W_L),P(24),Color.YELLOW,0,Wi,P(55),(byte)4);
		
			// Nine rows of height H from y T with alternating gradient colours and two framed
			// columns split at W[1]. Labels are left-aligned O in from the left edge, values
			// right-aligned O in from the right edge.
			for(int i=0;i<=8;i++)
		    {
		    if (i%2==1) {GAMES.Gradient (BMPAux, 255, 100, 100, 255, 255, 255, W[0],T+i*H, W[2],T+(i+1)*H);}
		    if (i%2==0) {GAMES.Gradient (BMPAux, 255, 255, 100, 255, 255, 255, W[0],T+i*H, W[2],T+(i+1)*H);}
			paint.setColor(Color.argb(255, 128, 0, 0));
			paint.setStyle(Paint.Style.STROKE);
		    for(int j=0;j<=1;j++) {can.drawRect(W[j],i*H+T,W[j+1]+1,(i+1)*H+T+1,paint);}
	    	paint.setStyle(Paint.Style.FILL);
	   
		   if (i==0) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcGame_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==0) {BMPAux=GAMES.MyWrite3D(BMPAux,L_Game[W_L],P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
		   if (i==1) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcPlayer_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==2) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcRating_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==3) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcPlace_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==4) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcKons_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==5) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcBest_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==6) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcZikls_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==7) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcCurrKon_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==8) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcCurrSco_",W_L)+":",P(24),Color.RED,W[0]+O,W[1],i*H+T+F,(byte)5);}
		    
		      // Values appear after a good read, for a non-empty nick, while logged in. When the
		      // place lookup failed, rows 1 to 8 show No Connect instead.
		      if (InfoGGood1&(!GAMES.AcUser.Nick.equals("")))
		      {
		    	  if (GAMES.AcOpen>=2)
		    	  {
					   if (i==1) {BMPAux=GAMES.MyWrite3D(BMPAux,GAMES.AcUser.Nick,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}						
			           if (i==2) {BMPAux=GAMES.MyWrite3D(BMPAux,GAMES.PlusZero2(CARDS0.AcGame.Rating),P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}						
					   if (i==3) {BMPAux=GAMES.MyWrite3D(BMPAux,Place,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==4) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Kon,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==5) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Best,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==6) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Sessions,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==7) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.KonL,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==8) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Score,P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
		    	  }
			   }
		      
			   if (((i>0)&(InfoGGood2==false))==true) {BMPAux=GAMES.MyWrite3D(BMPAux,"No Connect",P(24),Color.RED,W[1],W[2]-O,i*H+T+F,(byte)6);}
		    }
            }
			
			//Top10
			if (N==23)
			{
			W[0]=P(10);
			W[1]=P(50);
			W[2]=P(220);
			W[3]=P(400);
			W[4]=P(440);
			W[5]=P(620);
			W[6]=Wi-P(10);

			T=P(70);
			H=P(28);
			F=P(20);
			O=P(8);
			GAMES.UsersReadTop10(GAMES.AcGameID);
		    Boolean InfoGGood1=false; if (GAMES.WTGood) {InfoGGood1=true;}
		    BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcTop10R_",W_L),P(24),Color.YELLOW,0,Wi,P(55),(byte)4);
		
			// A header row plus ten rows in six framed columns: number, nick, country, sex, city
			// and rating; the header of the country column is the letter C.
			for(int i=0;i<=10;i++)
		    {
			if (i==0) {GAMES.Gradient (BMPAux, 255, 100, 100, 255, 255, 255, W[0],T+i*H, W[6],T+(i+1)*H);}
			if ((i>0)&(i%2==1)) {GAMES.Gradient (BMPAux, 100, 255, 100, 255, 255, 255, W[0],T+i*H, W[6],T+(i+1)*H);}
		    if ((i>0)&(i%2==0)) {GAMES.Gradient (BMPAux, 255, 255, 100, 255, 255, 255, W[0],T+i*H, W[6],T+(i+1)*H);}
			paint.setColor(Color.argb(255, 128, 0, 0));
			paint.setStyle(Paint.Style.STROKE);
		    for(int j=0;j<=5;j++) {can.drawRect(W[j],i*H+T,W[j+1]+1,(i+1)*H+T+1,paint);}
	    	paint.setStyle(Paint.Style.FILL);
	   
		   if (i==0) {BMPAux=GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(BMPAux,
				   "\u2116",P(20),Color.argb(255, 128, 0, 0),W[0],W[1],i*H+T+F,(byte)4),
				   GetStr("L_Ac1Nick_",W_L),P(20),Color.argb(255, 128, 0, 0),W[1],W[2],i*H+T+F,(byte)4),
				   "C",P(20),Color.argb(255, 128, 0, 0),W[2],W[3],i*H+T+F,(byte)4),
				   GetStr("L_Ac1Sex_",W_L),P(20),Color.argb(255, 128, 0, 0),W[3],W[4],i*H+T+F,(byte)4),
				   GetStr("L_Ac1City_",W_L),P(20),Color.argb(255, 128, 0, 0),W[4],W[5],i*H+T+F,(byte)4),
				   GetStr("L_AcRating_",W_L),P(20),Color.argb(255, 128, 0, 0),W[5],W[6],i*H+T+F,(byte)4);}
			   // Rows whose nick is empty are left blank.
			   if ((i>=1)&&(GAMES.AcTop10[i].Nick.equals("")==false)&InfoGGood1)
			    {				  BMPAux=GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(BMPAux,
						   i+".",P(20),Color.RED,W[0],W[1],i*H+T+F,(byte)4),
						   GAMES.AcTop10[i].Nick,P(20),Color.RED,W[1]+O,W[2],i*H+T+F,(byte)5),
						   GAMES.AcTop10[i].Country,P(20),Color.RED,W[2]+O,W[3],i*H+T+F,(byte)5),
						   GAMES.AcTop10[i].Sex,P(20),Color.RED,W[3],W[4],i*H+T+F,(byte)4),
						   GAMES.AcTop10[i].City,P(20),Color.RED,W[4]+O,W[5],i*H+T+F,(byte)5),
						   GAMES.PlusZero2(GAMES.AcTop10[i].Rating),P(20),Color.RED,W[5],W[6]-P(10),i*H+T+F,(byte)6);}
		    
			   if (((i>=1)&(InfoGGood1==false))==true) {BMPAux=GAMES.MyWrite(BMPAux,"No Connect",P(20),Color.RED,W[1],W[2],i*H+T+F,(byte)6);}
		    }
            }
			
			if (N==24) 
			 {
		    //LicDiDs
			    
		    BMPAux=GAMES.MyWrite3D(BMPAux,"DiDs",P(24),Color.YELLOW,0,Wi,P(55),(byte)4);

		    Bitmap.createBitmap(P(64),P(64),Bitmap.Config.ARGB_8888);
			sn = BitmapFactory.decodeResource(getResources(), R.drawable.dids1);				
			can.drawBitmap(sn, null, new Rect(P(30),P(85),P(30)+P(64),P(85)+P(64)),paint);
			
			Bitmap.createBitmap(P(160),P(160),Bitmap.Config.ARGB_8888);
			sn = BitmapFactory.decodeResource(getResources(), R.drawable.dids2);				
			can.drawBitmap(sn, null, new Rect(Wi/2-P(80),P(85),Wi/2+P(80),P(85)+P(160)),paint);
			
			BMPAux=GAMES.MyWrite3D(BMPAux,""+GAMES.AcUser.R04,P(44),Color.YELLOW,0,Wi,P(170),(byte)4);

			// Buying is offered when a price is set, the balance covers it, the account is logged
			// in and no online licence exists; topping up needs only a login.
			Boolean BAcBuyLic=((GAMES.Price!=0)&(GAMES.AcUser.R04>=GAMES.Price)&(GAMES.AcOpen>=2))&(GAMES.LicOnLine==false);
			Boolean BAcPol=GAMES.AcOpen>=2;
			
			BMPAux=DrawButton(BMPAux,aAcDiDs1,bAcDiDs1,cAcDiDs1,dAcDiDs1,GetStr("L_AcPopol_",W_L),"","","red",0,BAcPol);
			BMPAux=DrawButton(BMPAux,aAcDiDs2,bAcDiDs2,cAcDiDs2,dAcDiDs2,GetStr("L_AcBuyLic_",W_L),"","","red",0,BAcBuyLic);
		    
			if (GAMES.LicOnLine){BMPAux=GAMES.MyWrite(BMPAux,GetStr("L_AcDiDsBuyLic2_",W_L),P(24),Color.YELLOW,0,Wi,P(370),(byte)4);}
			if ((GAMES.LicOnLine==false)&(GAMES.Price>0)){BMPAux=GAMES.MyWrite(BMPAux,GetStr("L_AcDiDsLicSt_",W_L)+" "+GAMES.Price+" DiDs",P(24),Color.YELLOW,0,Wi,P(370),(byte)4);}
			if ((GAMES.LicOnLine==false)&(GAMES.Price==0)){BMPAux=GAMES.MyWrite(BMPAux,GetStr("L_AcDiDsLicRd_",W_L),P(24),Color.YELLOW,0,Wi,P(370),(byte)4);}

			}
			
			return DrawButton(BMPAux,aBtnAc,bBtnAc,cBtnAc,dBtnAc,"Ok","","","red",0,true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Runs the screens in three stages. The first call paints a wait screen and repaints.
			// While Mode is -1 it paints the Full and Slow chooser and runs startup: saved state,
			// server links, the saved account and the demo-or-full decision. After a choice, the
			// first frame loads the bitmaps, and later frames dispatch on Mode.
			if (PleaseWait) {
				// Mode -1 keeps the next paint on the chooser.
				Mode=-1;
				int W=getMeasuredWidth();
				int H=getMeasuredHeight();

				String S="Please Wait...";
				Paint paint=new Paint();

				paint.setAntiAlias(true);	//Сглаживание рисования
				paint.setDither(true);		//Сглаживание рисования при недостатке цветов
				paint.setFilterBitmap(true);	//Сглаживание растягивания рисунков

				paint.setColor(Color.argb(255,200,255,200));
				canvas.drawRect(0,0,W,H,paint);//Фон

				paint.setColor(Color.RED);
				paint.setTextSize(30);
				Rect bounds=new Rect(0,0,0,0);
				paint.getTextBounds(S,0,S.length(),bounds);
				BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
				canvas.drawBitmap(BMClock,W/2-24,H/2-50,null);
				canvas.drawText(S, W/2-bounds.width()/2, H/2-bounds.height()/2+50, paint);
				PleaseWait=false;
				invalidate();
			} else if (Mode==-1){
				int W=getMeasuredWidth();
				int H=getMeasuredHeight();

				Paint paint=new Paint();

				paint.setAntiAlias(true);	//Сглаживание рисования
				paint.setDither(true);		//Сглаживание рисования при недостатке цветов
				paint.setFilterBitmap(true);	//Сглаживание растягивания рисунков

				paint.setColor(Color.argb(255,200,255,200));
				canvas.drawRect(0,0,W,H,paint);//Фон

				paint.setColor(Color.argb(255,255,100,100));
				canvas.drawRect(W/4,H*1/5,W*3/4,H*2/5,paint);//F version
				canvas.drawRect(W/4,H*3/5,W*3/4,H*4/5,paint);//DeMo
				String S1="Full Version";
				String S2="Slow Version";

				paint.setColor(Color.WHITE);
				paint.setTextSize(W*30/900);
				Rect bounds=new Rect(0,0,0,0);
				paint.getTextBounds(S1,0,S1.length(),bounds);
				canvas.drawText(S1, W/2-bounds.width()/2, H*3/10+bounds.height()/2, paint);
				canvas.drawText(S2, W/2-bounds.width()/2, H*7/10+bounds.height()/2, paint);

				//####################M A I N######################

				GAMES.imei=GAMES.getDeviceName();
				GAMES.LicKeyY=LicKeyYYY;
				GAMES.LicKeyN=LicKeyNNN;
				if (First) {
					GAMES.N_G=N_G;
					GAMES.V_G=V_G;
					GAMES.L_G=L_G;
					GAMES.X_G=804;
					GAMES.VGT=VGT;
				}

				if (First) LoadChampions();	//Читаем с диска топ-чемпионов
				if (First) GAMES.ReadLinkWT();
				if (First) GAMES.ReadLinkStat();
				// The else pairs with if (OWasRun): the launch statistic sends (1, 0) on later
				// runs and (1, 1) on the first, and the test user sends nothing.
				if (First) if (!NewName.equals("Test-User")) if (OWasRun) GAMES.ServerWriteStat1(1,0);
						else GAMES.ServerWriteStat1(1,1);

				// OWasRun is set before the save, so the next launch counts as a later run.
				OWasRun=true;
				SaveChampions();	//Записываем
				if (First) {
					GAMES.AcOpen=1;
					GAMES.AcIsOnDisk=false;
					GAMES.AcGameID="crd031";
					GAMES.Index="indexcrd11.php";
					CARDS0.Index=GAMES.Index;
					GAMES.AcGameOn=false;
					GAMES.ShowAdvKey=ShowAdvKeyL;
					GAMES.ReadShowAdv();

					//Load Acc
					if	(LoadAcc()) {
						GAMES.AcIsOnDisk=true;
						GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
						if (GAMES.ResultPOST.equals("0")) GAMES.AcOpen=2;
						if (GAMES.ResultPOST.equals("0")) {
							String L=GAMES.UsersReadLics(N_G<=80);
							boolean z=GAMES.WTGood&L.length()>=80;
							if (N_G<=80&z) GAMES.LicOnLine=(L.substring(N_G-1,N_G).equals("Y"));
							boolean z1=GAMES.WTGood&(L.length()>=80);
							if (N_G>=81&z1) GAMES.LicOnLine=(L.substring(N_G-1-80,N_G-80).equals("Y"));
						}
					}
					// Ten empty top-ten records are created so GAMES.AcTop10[1] to [10] exist
					// before page 23 reads them.
					for (int i=1;i<=10;i++) GAMES.AcTop10[i]=new GAMES.TDiDTop10();
					GAMES.KeyNews=KeyNews;
					GAMES.ReadPay();

				}

				//############### DEMO OR FULL? ################
				GAMES.Demo=true;
				if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat=0;
				if (GAMES.LicStat!=0) GAMES.ReadDemo();
				if (GAMES.LicStat==0) GAMES.Demo=false;
				if (GAMES.LicStat==1) GAMES.Demo=false;
				if (GAMES.LicOnLine) GAMES.Demo=false;

				//############# Loaded succesfuly ###############
				if (GAMES.LicStat<=1|GAMES.LicOnLine) {
					String S3="";
					if (GAMES.AcOpen==2) {
						GAMES.AcOpen=3;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);
					}
					if (GAMES.LicStat==0&GAMES.LicOnLine) S3="License: Online+Full";
					if (GAMES.LicStat==1&GAMES.LicOnLine) S3="License: Online+FreeWare";
					if (GAMES.LicStat>=2&GAMES.LicOnLine) S3="License: Online";
					if (GAMES.LicStat==0&!GAMES.LicOnLine) S3="License: Full";
					if (GAMES.LicStat==1&!GAMES.LicOnLine) S3="License: FreeWare";

					paint.setColor(Color.RED);
					paint.setTextSize(W*25/900);
					paint.getTextBounds(S3,0,S3.length(),bounds);
					canvas.drawText(S3,W/2-bounds.width()/2,H*9/100+bounds.height()/2,paint);
				}

				//DeMo Please Buy Full
				if (GAMES.LicStat>=2&!GAMES.LicOnLine) {
					Zv_Sound(S_DemoLi);
					String S3="";
					if (GAMES.LicStat==2) S3="I can not license the game! No Internet? Click me!";	//Demo
					if (GAMES.LicStat==3) S3="The game is no longer freeware! Click me!";				//Demo
					paint.setColor(Color.argb(255,255,100,100));
					canvas.drawRect(10,H*1/20,W-10,H*3/20,paint);

					paint.setColor(Color.WHITE);
					paint.setTextSize(W*25/900);
					paint.getTextBounds(S3,0,S3.length(),bounds);
					canvas.drawText(S3, W/2-bounds.width()/2, H*9/100+bounds.height()/2, paint);
				}
			} else {
				if (First) {
					Mode=6;
					LoadBitmaps();
					First=false;
					FirstInMenu=true;
				}

				//############# PROCESSES ###################
				//***** Проверка DiDKey
				if (Mode==12) {
					if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
						if (GAMES.LicStat!=0) Zv_Sound(S_FiGood);
						GAMES.LicStat=0;		//FULL
						GAMES.Demo=false;
					} else {
						GAMES.DiDKey="";
						if (GAMES.LicStat>=2&!GAMES.LicOnLine) Zv_Sound(S_DemoLi);
					}
					SaveChampions();	//Записываем
					Mode=6;
				}

				if ((Mode>=22)&(Mode<=26)) {			//Аккаунт Отрисовка
					BMDraw=DrawAccount(BMDraw,Mode);
					canvas.drawBitmap(BMDraw,0,0,null);
				}

				if (Mode==6) {//Меню
					BMDraw=DrawMenu(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					try{Thread.sleep(10);} catch (InterruptedException ignored) {}
					invalidate();
					if (FirstInMenu) FirstInMenu=false;
				}
				if (Mode==7) {
					BMDraw=DrawReadWT(BMDraw,GAMES.WTState);
					canvas.drawBitmap(BMDraw,0,0,null);
					if (GAMES.WTState==1) {GAMES.WTState=2;invalidate();}
				}
				if (Mode==8) {
					BMDraw=DrawAdvR(BMDraw);
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==9) {
					BMDraw=DrawStat(BMDraw,GAMES.WTState);
					canvas.drawBitmap(BMDraw,0,0,null);
					if (GAMES.WTState==1) {GAMES.WTState=2;invalidate();}
				}

				//----------------AddPlayer
				if (Mode==5) {
					Mode=1;
					if (NewName.equals("")) NewName=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
					if (NPlayer==1) Players[1][1]=NewName;
					if (NPlayer==2) Players[2][1]=NewName;
					if (NPlayer==3) Players[3][1]=NewName;
					Players[NPlayer][4]=NewCountry;
					Players[NPlayer][5]=NewCity;
					Players[NPlayer][6]=NewSex;

				}

				//Main
				if (Mode==1&MyStop==0) {		//Игра
					BMDraw=DrawGame(BMDraw);
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==1&MyStop==1) {		//Пауза
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==1&MyStop==2) { 	//Пауза
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==1&MyStop>=1) {	//Что дальше?
					if ((Move|(XX==1)|(XX==2))|(XX==3)) {MyStop=0;invalidate();	}
				}
				if (Mode==0) {	//Ошибка
					BMDraw=DrawError(BMDraw);
					canvas.drawBitmap(BMDraw,0,0,null);
				}
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				boolean DoIt = true;
				touchX = event.getX();
				touchY = event.getY();

				MyStop = 0;
				int W = getMeasuredWidth();
				int H = getMeasuredHeight();

				if (DoIt & Mode == -1 & (touchX > W / 4) & (touchX < W * 3 / 4) & (touchY > H * 1 / 5) & (touchY < H * 2 / 5)) {
					DoIt = false;
					GAMES.Slow = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				if (DoIt & Mode == -1 & (touchX > W / 4) & (touchX < W * 3 / 4) & (touchY > H * 3 / 5) & (touchY < H * 4 / 5)) {
					DoIt = false;
					GAMES.Slow = true;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}

				if (DoIt & Mode == -1 & (touchX > 10) & (touchX < W - 10) & (touchY > H * 1 / 20) & (touchY < H * 3 / 20)) {
					if (!GAMES.LicOnLine & GAMES.LicStat >= 2) {
						DoIt = false;
						Zv_Sound(S_OpenFo);
						String url = GAMES.LinkPay;
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
				}

				TCards1  Cards1 = new TCards1();
				Cards1.CaI = new String[12];
				Cards1.CaJ = new byte[12];
				Cards1.CaK = new byte[12];

				if (DoIt & Mode == 6 & (touchX > aAcc) & (touchX < cAcc) & (touchY > bAcc) & (touchY < dAcc)) {
					DoIt = false;
					Mode = ModeAcc;
					Zv_Sound(S_OpenFo);
					if (Mode == 21) {
						Ok12 = 1;
						setContentView(R.layout.macc);
					}
				}// Account
				if (DoIt & Mode == 6 & (touchX > aEarth) & (touchX < cEarth) & (touchY > bEarth) & (touchY < dEarth) & ModeMenu == 1) {
					DoIt = false;
					Mode = 7;
					GAMES.WTState = 1;

					Zv_Sound(S_OpenFo);
				}// Планета

				if (DoIt & Mode == 7 & (touchX > aReadWTLo) & (touchX < cReadWTLo) & (touchY > bReadWTLo) & (touchY < dReadWTLo) & (GAMES.ShowWindows != 1)) {
					DoIt = false;
					GAMES.ShowWindows = 1;
					Zv_Sound(S_OpenFo);
				}
				if (DoIt & Mode == 7 & (touchX > aReadWTAn) & (touchX < cReadWTAn) & (touchY > bReadWTAn) & (touchY < dReadWTAn) & (GAMES.ShowWindows != 2)) {
					DoIt = false;
					GAMES.ShowWindows = 2;
					Zv_Sound(S_OpenFo);
				}
				if (DoIt & Mode == 7 & (touchX > aReadWTAc) & (touchX < cReadWTAc) & (touchY > bReadWTAc) & (touchY < dReadWTAc) & (GAMES.ShowWindows != 3)) {
					DoIt = false;
					GAMES.ShowWindows = 3;
					Zv_Sound(S_OpenFo);
				}
				if (Mode == 7 & DoIt) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}// Уйти с планеты

				if (DoIt & Mode == 6 & (touchX > aStat) & (touchX < cStat) & (touchY > bStat) & (touchY < dStat) & ModeMenu == 1) {
					DoIt = false;
					Mode = 9;
					GAMES.WTState = 1;
					Zv_Sound(S_OpenFo);
				}// Рейтинг
				if (DoIt & Mode == 9 & (touchX > aBtnLike) & (touchX < cBtnLike) & (touchY > bBtnLike) & (touchY < dBtnLike) & !OWasLike) {
					DoIt = false;
					String blank = "";
					for (int i = 1; i <= NewName.length(); i++) {
						blank = blank + " ";
					}
					StringBuffer Univers = new StringBuffer(blank);
					Boolean Zapret = true;
					if (NewName.length() <= 1) {
						NewName = NAME0;
					} else {
						// Недопустимые символы имени заменяются на '_'
						for (int i = 1; i <= NewName.length(); i++) {
							// A character is replaced by '_' (code 95) when GoodSymbol2 returns 0
							// or 2. Any other result keeps the character and clears Zapret. A name
							// made only of rejected characters becomes NAME0. Example: "a#" keeps
							// 'a' and gives "a_".
							if (GoodSymbol2(NewName.substring(i - 1, i)) == 0 | GoodSymbol2(NewName.substring(i - 1, i)) == 2) {
								Univers.setCharAt(i - 1, (char) 95);

							} else {
								Univers.setCharAt(i - 1, NewName.charAt(i - 1));
								Zapret = false;
							}
						}
					}
					NewName = Univers.substring(0, Univers.length());
					if (Zapret) NewName = NAME0;

					GAMES.ServerWriteStat2(1, NewName);
					if (GAMES.WTGood) {
						OWasLike = true;
						SaveChampions();
						Zv_Sound(S_ToMenK);
						invalidate();
					} else Zv_Sound(S_Wrongs);
				}// Лайк
				if (DoIt & Mode == 9 & !((touchX > aBtnLike) & (touchX < cBtnLike) & (touchY > bBtnLike) & (touchY < dBtnLike))) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}// Рейтинг

				if (DoIt & Mode == 6 & (touchX > aKeyL) & (touchX < cKeyL) & (touchY > bKeyL) & (touchY < dKeyL) & ModeMenu == 1) {
					DoIt = false;
					Mode = 11;
					Ok12 = 1;
					setContentView(R.layout.mkey);
					Mode = 11;
					Zv_Sound(S_OpenFo);
				}// Ключ Лицензии
				if (DoIt & Mode == 6 & (touchX > aCaption) & (touchX < cCaption) & (touchY > bCaption) & (touchY < dCaption) & ModeMenu == 1) {
					DoIt = false;
					DeleteKey++;
					if (DeleteKey == 20) {
						GAMES.LicStat = 3;
						GAMES.Demo = true;
						DeleteKey = 0;
						Zv_Sound(S_DemoLi);
						GAMES.DiDKey = "";
						NewName = "Sample-User";
						SaveChampions();
					}
				}// Капшн
				if (DoIt & Mode == 6 & !((touchX > aCaption) & (touchX < cCaption) & (touchY > bCaption) & (touchY < dCaption))) {
					DeleteKey = 0;
				}// DeleteKey
				if (DoIt & Mode == 6 & (touchX > aBtnExit) & (touchX < cBtnExit) & (touchY > bBtnExit) & (touchY < dBtnExit) & ModeMenu == 1) {
					DoIt = false;
					System.exit(Res);
				}// Exit
				Boolean ConnectFail = false;
				if (GAMES.WTPlaceX.equals("-1")) ConnectFail = true;
				if (GAMES.WTPlaceX.equals(NOCONNECT0)) ConnectFail = true;
				if (DoIt & Mode == 6 & (touchX > aBtnSend) & (touchX < cBtnSend) & (touchY > bBtnSend) & (touchY < dBtnSend) & ModeMenu == 5) {
					if (GAMES.WTState != 2 & ConnectFail) {
						DoIt = false;
						GAMES.WTState = 1;
					}
				}// Войти в сеть

				if (DoIt & Mode == 6 & (touchX > aBtnPasp) & (touchX < cBtnPasp) & (touchY > bBtnPasp) & (touchY < dBtnPasp) & ModeMenu == 5) {
					if (!GAMES.WTAccount) {
						DoIt = false;
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					}
				}
				if (DoIt & Mode == 6 & (touchX > aBtnExit) & (touchX < cBtnExit) & (touchY > bBtnExit) & (touchY < dBtnExit) & ModeMenu >= 2) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					if (ModeMenu == 5 && UnityAds.isReady() & GAMES.ShowAdv & GAMES.LicStat >= 1 & !GAMES.LicOnLine) UnityAds.show(MainActivity.this);
					if (ModeMenu == 4 & !GAMES.Demo) {
						ModeMenu = 5;
						GAMES.WTPlaceX = "-1";
						GAMES.WTState = 0;
					} else ModeMenu = 1;
				}// Exit 2&3
				if (DoIt & Mode == 6 & (touchX > aAbLink3) & (touchX < cAbLink3) & (touchY > bAbLink3) & (touchY < dAbLink3) & ModeMenu == 2) {
					DoIt = false;
					String url = CARDS.L_Link11;
					if (GAMES.N_Link == 2) url = CARDS.L_Link21;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Ссылка
				if (DoIt & Mode == 6 & (touchX > aBtnTh) & (touchX < cBtnTh) & (touchY > bBtnTh) & (touchY < dBtnTh) & ModeMenu == 2) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					String url = GAMES.LinkYandex;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Thx
				if (DoIt & Mode == 6 & (touchX > aBtnAb) & (touchX < cBtnAb) & (touchY > bBtnAb) & (touchY < dBtnAb) & ModeMenu == 1) {
					DoIt = false;
					ModeMenu = 2;
					GAMES.N_Link = (byte) (Math.random() * 2 + 1);
					Zv_Sound(S_OpenFo);
				}// About
				if (DoIt & Mode == 6 & (touchX > aBtnOp) & (touchX < cBtnOp) & (touchY > bBtnOp) & (touchY < dBtnOp) & ModeMenu == 1) {
					DoIt = false;
					ModeMenu = 3;
					Zv_Sound(S_OpenFo);
				}// Options
				if (DoIt & Mode == 6 & (touchX > aOpItm11) & (touchX < cOpItm11) & (touchY > bOpItm11) & (touchY < dOpItm11) & ModeMenu == 3 & (NOpt == 1)) {
					DoIt = false;
					W_L++;
					if (W_L >= 3) W_L = 0;
					LoadCaption();
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Язык
				if (DoIt & Mode == 6 & (touchX > aOpItm21) & (touchX < cOpItm21) & (touchY > bOpItm21) & (touchY < dOpItm21) & ModeMenu == 3 & (NOpt == 1)) {
					DoIt = false;
					O_Speed++;
					if (O_Speed >= 16) O_Speed = 1;
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Скорость анимации
				if (DoIt & Mode == 6 & (touchX > aOpItm31) & (touchX < cOpItm31) & (touchY > bOpItm31) & (touchY < dOpItm31) & ModeMenu == 3 & (NOpt == 1)) {
					DoIt = false;
					if (O_SoundW) {
						O_SoundW = false;
					} else {
						O_SoundW = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Sound
				if (DoIt & Mode == 6 & (touchX > aOpBtn) & (touchX < cOpBtn) & (touchY > bOpBtn) & (touchY < dOpBtn) & ModeMenu == 3 & (NOpt == 2)) {
					DoIt = false;
					O_CardSet++;
					// O_CardSet cycles 1 to 7. Sets 4 and above pass true as the last LoadDeck
					// argument, so the suit badges are taken from the white-circle row.
					if (O_CardSet >= 8) O_CardSet = 1;
					CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
					CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), false, O_CardSet >= 4);
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Набор карт
				if (DoIt & Mode == 6 & (touchX > aOpBtn) & (touchX < cOpBtn) & (touchY > bOpBtn) & (touchY < dOpBtn) & ModeMenu == 3 & (NOpt == 3)) {
					DoIt = false;
					O_CardBack++;
					if (O_CardBack >= 22) O_CardBack = 1;
					CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), false, O_CardSet >= 4);
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Номер Рубашки

				if (DoIt & Mode == 6 & (touchX > aOpItm11) & (touchX < cOpItm11) & (touchY > bOpItm11) & (touchY < dOpItm11) & ModeMenu == 3 & NOpt == 4) {
					DoIt = false;
					if (O31_3) O31_3 = false;
					else O31_3 = true;
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}
				if (DoIt & Mode == 6 & (touchX > aOpItm21) & (touchX < cOpItm21) & (touchY > bOpItm21) & (touchY < dOpItm21) & ModeMenu == 3 & NOpt == 4) {
					DoIt = false;
					if (O31_Knocker) O31_Knocker = false;
					else O31_Knocker = true;
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Knocker

				if (DoIt & Mode == 6 & (touchX > aOpItm11) & (touchX < cOpItm11) & (touchY > bOpItm11) & (touchY < dOpItm11) & ModeMenu == 3 & (NOpt == 5)) {
					DoIt = false;
					O_BG += 7;
					if (O_BG >= 22) O_BG -= 21;
					LoadBG();
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Фон
				if (DoIt & Mode == 6 & (touchX > aOpItm21) & (touchX < cOpItm21) & (touchY > bOpItm21) & (touchY < dOpItm21) & ModeMenu == 3 & (NOpt == 5)) {
					DoIt = false;
					O_BG++;
					if (O_BG == 8) O_BG = 1;
					if (O_BG == 15) O_BG = 8;
					if (O_BG == 22) O_BG = 15;
					if (O_BG >= 23) O_BG = 1;
					LoadBG();
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Фон
				if (DoIt & Mode == 6 & (touchX > aOpArL) & (touchX < cOpArL) & (touchY > bOpArL) & (touchY < dOpArL) & ModeMenu == 3 & (NOpt <= 5) & (NOpt >= 2)) {
					DoIt = false;
					NOpt--;
					Zv_Sound(S_OpenFo);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Предыдущая страница опций
				if (DoIt & Mode == 6 & (touchX > aOpArR) & (touchX < cOpArR) & (touchY > bOpArR) & (touchY < dOpArR) & ModeMenu == 3 & (NOpt <= 4) & (NOpt >= 1)) {
					DoIt = false;
					NOpt++;
					Zv_Sound(S_OpenFo);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Следующая страница опций

				if (DoIt & Mode == 6 & (touchX > aBtnPl1) & (touchX < cBtnPl1) & (touchY > bBtnPl1) & (touchY < dBtnPl1) & ModeMenu == 1) {
					DoIt = false;
					NPlayer = 1;
					if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}
					if (!GAMES.Demo) {
						Kon[NPlayer]++;
						Players[NPlayer][3] = Kon[NPlayer] + "";
						String Save1 = Players[NPlayer][1];
						String Save2 = Players[NPlayer][2];
						String Save3 = Players[NPlayer][3];
						Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
						Players[NPlayer][2] = "0";
						Players[NPlayer][3] = "0";
						SaveChampions();
						Players[NPlayer][1] = Save1;
						Players[NPlayer][2] = Save2;
						Players[NPlayer][3] = Save3;
					}
					XX = 0;
					YY = 1;
					FreeMenu();
					CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
				}// Игрок1
				if (DoIt & Mode == 6 & (touchX > aBtnPl2) & (touchX < cBtnPl2) & (touchY > bBtnPl2) & (touchY < dBtnPl2) & ModeMenu == 1) {
					DoIt = false;
					NPlayer = 2;
					if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}
					if (!GAMES.Demo) {
						Kon[NPlayer]++;
						Players[NPlayer][3] = Kon[NPlayer] + "";
						String Save1 = Players[NPlayer][1];
						String Save2 = Players[NPlayer][2];
						String Save3 = Players[NPlayer][3];
						Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
						Players[NPlayer][2] = "0";
						Players[NPlayer][3] = "0";
						SaveChampions();
						Players[NPlayer][1] = Save1;
						Players[NPlayer][2] = Save2;
						Players[NPlayer][3] = Save3;
					}
					XX = 0;
					YY = 1;
					FreeMenu();
					CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
				}// Игрок2
				if (DoIt & Mode == 6 & (touchX > aBtnPl3) & (touchX < cBtnPl3) & (touchY > bBtnPl3) & (touchY < dBtnPl3) & ModeMenu == 1 & (GAMES.AcOpen <= 2)) {
					DoIt = false;
					NPlayer = 3;
					if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}
					if (!GAMES.Demo) {
						Kon[NPlayer]++;
						Players[NPlayer][3] = Kon[NPlayer] + "";
						String Save1 = Players[NPlayer][1];
						String Save2 = Players[NPlayer][2];
						String Save3 = Players[NPlayer][3];
						Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
						Players[NPlayer][2] = "0";
						Players[NPlayer][3] = "0";
						SaveChampions();
						Players[NPlayer][1] = Save1;
						Players[NPlayer][2] = Save2;
						Players[NPlayer][3] = Save3;
					}
					XX = 0;
					YY = 1;
					FreeMenu();
					CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
				}// Игрок3
				if (DoIt & Mode == 6 & (touchX > aBtnPl3) & (touchX < cBtnPl3) & (touchY > bBtnPl3) & (touchY < dBtnPl3) & ModeMenu == 1 & (GAMES.AcOpen == 3)) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
					Boolean SaveGood = false;
					if (CARDS0.WTGood) SaveGood = true;
					if (SaveGood) {
						int SaveK = CARDS0.AcGame.Kon;
						double SaveR = CARDS0.AcGame.Rating;
						CARDS0.AcGame.Kon = CARDS0.AcGame.Kon + MaxNet;
						CARDS0.AcGame.Rating = GAMES.AcRatingDown(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, MaxNet, CrushAc, MaxKons);
						int SaveKonL = CARDS0.AcGame.KonL;
						int SaveScore = CARDS0.AcGame.Score;
						CARDS0.AcGame.KonL = 0;
						CARDS0.AcGame.Score = 0;
						CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
						SaveGood = CARDS0.WTGood;
						if (!SaveGood) {
							CARDS0.AcGame.Kon = SaveK;
							CARDS0.AcGame.Rating = SaveR;
						}
						CARDS0.AcGame.KonL = SaveKonL;
						CARDS0.AcGame.Score = SaveScore;
					}
					GAMES.AcGameOn = SaveGood;
					if (SaveGood) {
						Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_", W_L), Toast.LENGTH_LONG).show();
						NPlayer = 3;
						Mode = 1;
						XX = 0;
						YY = 1;
						FreeMenu();
						CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
					}
					if (!SaveGood) Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();

				}// АкДиДс
				if (DoIt & Mode == 6 & (touchX > aHelp) & (touchX < cHelp) & (touchY > bHelp) & (touchY < dHelp)) {
					DoIt = false;
					int NWeb = (int) (Math.random() * 2 + 1);
					String url = "";
					if (NWeb == 1) {
						url = "http://www.cards-help.example/progr/cards.html#Label_31";
					}
					if (NWeb == 2) {
						url = "http://www.cards-info.example/progr/cards.php#Label_31";
					}
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Help
				if (DoIt & Mode == 6 & (touchX > aMyAdv) & (touchX < cMyAdv) & (touchY > bMyAdv) & (touchY < dMyAdv)) {
					DoIt = false;
					Mode = 8;
					Zv_Sound(S_OpenFo);
				}// Меню рекламы
				if (DoIt & Mode == 8 & (touchX > aBtnExit) & (touchX < cBtnExit) & (touchY > bBtnExit) & (touchY < dBtnExit)) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}// Выход
				if (DoIt & Mode == 8 & (touchX > aAdv1But) & (touchX < cAdv1But) & (touchY > bAdv1But) & (touchY < dAdv1But)) {
					DoIt = false;
					String url = getString(getResources().getIdentifier("L_Adv1_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Реклама1
				if (DoIt & Mode == 8 & (touchX > aAdv2But) & (touchX < cAdv2But) & (touchY > bAdv2But) & (touchY < dAdv2But)) {
					DoIt = false;
					String url = getString(getResources().getIdentifier("L_Adv2_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Реклама2
				if (DoIt & Mode == 8 & (touchX > aAdv3But) & (touchX < cAdv3But) & (touchY > bAdv3But) & (touchY < dAdv3But)) {
					DoIt = false;
					String url = getString(getResources().getIdentifier("L_Adv3_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Реклама3
				if (DoIt & Mode == 8 & (touchX > aAdv4But) & (touchX < cAdv4But) & (touchY > bAdv4But) & (touchY < dAdv4But)) {
					DoIt = false;
					String url = getString(getResources().getIdentifier("L_Adv4_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}// Реклама4

				if (DoIt & Mode == 1 & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
						& (touchY > yBtn7)
						& (touchY < yBtn7 + KnopH)
						& XX == 0) {
					DoIt = false;
					XX = FHod;
					if (XX == 1) NadoClock = true;
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Кнопка7
				if (DoIt & Mode == 1 & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
						& (touchY > yBtn7)
						& (touchY < yBtn7 + KnopH)
						& XX == 4
						& YY == 1
						& NHod >= 5
						& NKnock == 0
						& !Move) {
					DoIt = false;
					MakeKnock((byte) 4);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Кнопка7: стук
				if (DoIt & Mode == 1 & (touchX > Ta[4])
						& (touchX < Tc[4])
						& (touchY > Tb[4])
						& (touchY < Td[4])
						& XX != 0
						& !Move) {
					DoIt = false;
					if (ModeTabs == 1) {
						ModeTabs = 2;
					} else {
						ModeTabs = 1;
					}
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}
				if (DoIt & Mode == 1 & (touchX > LeftK_X)
						& (touchX < LeftK_X + WCard)
						& (touchY > HKoloda(1, KolL))
						& (touchY < HKoloda(1, KolL) + HCard)
						& XX == 4
						& YY == 1
						& ZZ == 0) {
					DoIt = false;
					ZZ = 1;
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Левая колода
				if (DoIt & Mode == 1 & (touchX > RightK_X)
						& (touchX < RightK_X + WCard)
						& (touchY > HKoloda(2, KolR))
						& (touchY < HKoloda(2, KolR) + HCard)
						& XX == 4
						& YY == 1
						& ZZ == 0) {
					DoIt = false;
					ZZ = 2;
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}// Правая колода

				if (DoIt & Mode == 1 & (touchX > Ka[4])
						& (touchX < Kc[4])
						& (touchY > Kb[4])
						& (touchY < Kd[4])
						& (XX == 4)
						& (YY == 2)
						& !Move) {
					int[] LKoIm = DrawCardsHelp(Ka[4], Kc[4], Kb[4], Kol_Cards[4]);
					Num_Click = 0;
					for (int i = 1; i <= Kol_Cards[4]; i++) {
						if ((touchX >= LKoIm[i]) & (touchX <= LKoIm[i + 1] - 1) & !cards_i[4][i].equals("##")) {
							Num_Click = (byte) i;
						}
					}
					if ((touchX >= LKoIm[Kol_Cards[4]]) & (touchX <= LKoIm[Kol_Cards[4]] + WCard - 1) & !cards_i[4][Kol_Cards[4]].equals("##")) {
						Num_Click = Kol_Cards[4];
					}

					if (Num_Click != 0) {
						byte Log = 0;
						if (Log != 0) {
							Zv_Sound(S_Wrongs);
							GLog = Log;
							DoIt = false;
						}
						if (Log == 0) {
							DoIt = false;
							ZZ = 2;
							if (!GAMES.Slow) {
								CARDS.XMouse = (int) (touchX - P(25));
								CARDS.YMouse = (int) (touchY - P(25));
								CARDS.NMouse = 1;
							}
						}
					}
				}// Выбор своей карты

				if (DoIt & Mode == 1 & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
						& (touchY > yBtn7)
						& (touchY < yBtn7 + KnopH)
						& (XX == 6)) {
					if (YY == 1) {
						DoIt = false;
						XX = 0;
						YY = 2;
					}
				}// Кнопка7
				if (DoIt & Mode == 1 & (touchX > aPopupMenu1) & (touchX < cPopupMenu1) & (touchY > bPopupMenu1) & (touchY < dPopupMenu1) & !GAMES.AcGameOn) {
					DoIt = false;
					Mode = 6;
					FirstInMenu = true;
					if (!GAMES.Demo) {
						Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
						Players[NPlayer][2] = "0";
						Players[NPlayer][3] = "0";
						Sco[NPlayer] = 0;
						Kon[NPlayer] = 0;
					}
					if (UnityAds.isReady() & GAMES.ShowAdv & GAMES.LicStat >= 1 & !GAMES.LicOnLine)
						UnityAds.show(MainActivity.this);
					CARDS.FreeCards((byte) 2, N_G);
					CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
					LoadMenu();
					Zv_Sound(S_OpenFo);
					CARDS.NMouse = 0;
				}// Меню
				if (DoIt & Mode == 1 & (touchX > aPopupMenu1) & (touchX < cPopupMenu1) & (touchY > bPopupMenu1) & (touchY < dPopupMenu1) & GAMES.AcGameOn) {
					Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_", W_L), Toast.LENGTH_LONG).show();
				}// Меню
				if (DoIt & Mode == 1 & (touchX > aPopupClose1) & (touchX < cPopupClose1) & (touchY > bPopupClose1) & (touchY < dPopupClose1) & !GAMES.AcGameOn) {
					DoIt = false;
					System.exit(Res);
				}// Закрыть
				if (DoIt & Mode == 1 & (touchX > aPopupClose1) & (touchX < cPopupClose1) & (touchY > bPopupClose1) & (touchY < dPopupClose1) & GAMES.AcGameOn) {
					Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_", W_L), Toast.LENGTH_LONG).show();
				}// Закрыть
				if (DoIt & Mode == 1 & (touchX > xBtn8) & (touchX < xBtn8 + KnopL) & (touchY > yBtn8) & (touchY < yBtn8 + KnopH) & (XX == 6) & (!GAMES.AcGameOn | Pula == MaxNet & GAMES.AcGameOn)) {
					DoIt = false;
					Mode = 6;
					FirstInMenu = true;
					Zv_Sound(S_OpenFo);
					CARDS.NMouse = 0;
					int SaveRes = Res;
					GAMES.NullStat();
					GAMES.Stat[1] = Pula;
					if (Kon[NPlayer] >= MaxKons & !GAMES.AcGameOn & !GAMES.Demo | CARDS0.AcGame.KonL + MaxNet >= MaxKons & GAMES.AcGameOn)
						GAMES.Stat[2] = 1;

					if (Res > 0) GAMES.Stat[3] = Res;
					if (Res < 0) GAMES.Stat[4] = -Res;
					GAMES.ServerWriteStat3(GAMES.Stat);
					Boolean ACCOUNT = GAMES.AcOpen == 3 & GAMES.AcGameOn;
					if (ACCOUNT) {
						int NewRes = Res + CARDS0.AcGame.Score;
						int NewKonL = CARDS0.AcGame.KonL + MaxNet;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
						Boolean SaveGood = false;
						if (CARDS0.WTGood) SaveGood = true;
						if (SaveGood) {
							CARDS0.TDiDGame SaveAll = new CARDS0.TDiDGame();
							SaveAll.Best = CARDS0.AcGame.Best;
							SaveAll.Kon = CARDS0.AcGame.Kon;
							SaveAll.KonL = CARDS0.AcGame.KonL;
							SaveAll.R1 = CARDS0.AcGame.R1;
							SaveAll.R2 = CARDS0.AcGame.R2;
							SaveAll.Rating = CARDS0.AcGame.Rating;
							SaveAll.Score = CARDS0.AcGame.Score;
							SaveAll.Sessions = CARDS0.AcGame.Sessions;
							CARDS0.AcGame.Rating = GAMES.AcRatingUp(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, Res, CrushAc, MaxKons);
							if (NewKonL >= MaxKons & NewRes > CARDS0.AcGame.Best) CARDS0.AcGame.Best = NewRes;
							if (NewKonL >= MaxKons) CARDS0.AcGame.Sessions = CARDS0.AcGame.Sessions + 1;
							if (NewKonL < MaxKons) {
								CARDS0.AcGame.KonL = NewKonL;
								CARDS0.AcGame.Score = NewRes;
							} else {
								CARDS0.AcGame.KonL = 0;
								CARDS0.AcGame.Score = 0;
							}
							CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
							SaveGood = CARDS0.WTGood;
							if (!SaveGood) {
								CARDS0.AcGame.Best = SaveAll.Best;
								CARDS0.AcGame.Kon = SaveAll.Kon;
								CARDS0.AcGame.KonL = SaveAll.KonL;
								CARDS0.AcGame.R1 = SaveAll.R1;
								CARDS0.AcGame.R2 = SaveAll.R2;
								CARDS0.AcGame.Rating = SaveAll.Rating;
								CARDS0.AcGame.Score = SaveAll.Score;
								CARDS0.AcGame.Sessions = SaveAll.Sessions;
							}
						}
						if (!SaveGood) {
							Toast.makeText(getApplicationContext(), GetStr("L_AcMes1_", W_L), Toast.LENGTH_LONG).show();
							GAMES.AcOpen = 1;
						}
						GAMES.AcGameOn = false;
						if (NewKonL >= MaxKons) {
							NewName = GAMES.AcUser.Nick;
							NewCountry = GAMES.AcUser.Country1;
							NewCity = GAMES.AcUser.City;
							NewSex = GAMES.AcUser.Sex;
							ModeMenu = 5;
							GAMES.WTAccount = true;
							GAMES.WTState = 1;
							Res = NewRes;
						} else {
							ModeMenu = 1;
							if (SaveRes >= 0)
								Zv_Sound(S_KoGood);
							else
								Zv_Sound(S_KoBads);
						}
					}
					if (!ACCOUNT) {
						int score = 0;
						if (!GAMES.Demo) {
							Sco[NPlayer] = Sco[NPlayer] + Res;
							Res = Sco[NPlayer];
							Players[NPlayer][2] = Sco[NPlayer] + "";
							score = Sco[NPlayer];
						}
						if (Kon[NPlayer] >= MaxKons & !GAMES.Demo) {
							NewMesto = 0;
							if (score >= Scores[1] & NewMesto == 0) NewMesto = 1;
							if (score >= Scores[2] & score < Scores[1] & NewMesto == 0) NewMesto = 2;
							if (score >= Scores[3] & score < Scores[2] & NewMesto == 0) NewMesto = 3;
							if (NewMesto == 1) {
								Cham[3][1] = Cham[2][1];
								Cham[3][2] = Cham[2][2];
								Scores[3] = Scores[2];
								Cham[2][1] = Cham[1][1];
								Cham[2][2] = Cham[1][2];
								Scores[2] = Scores[1];
								Cham[1][1] = Players[NPlayer][1];
								Cham[1][2] = score + "";
								Scores[1] = score;
							}

							if (NewMesto == 2) {
								Cham[3][1] = Cham[2][1];
								Cham[3][2] = Cham[2][2];
								Scores[3] = Scores[2];
								Cham[2][1] = Players[NPlayer][1];
								Cham[2][2] = score + "";
								Scores[2] = score;
							}
							if (NewMesto == 3) {
								Cham[3][1] = Players[NPlayer][1];
								Cham[3][2] = score + "";
								Scores[3] = score;
							}

							NewName = Players[NPlayer][1];
							NewCountry = Players[NPlayer][4];
							NewCity = Players[NPlayer][5];
							NewSex = Players[NPlayer][6];
							Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
							Players[NPlayer][2] = "0";
							Players[NPlayer][3] = "0";
							Players[NPlayer][4] = NewCountry;
							Players[NPlayer][5] = NewCity;
							Players[NPlayer][6] = NewSex;
							Sco[NPlayer] = 0;
							Kon[NPlayer] = 0;
							SaveChampions();
							ModeMenu = 4;
							GAMES.WTAccount = false;
							if (NewMesto == 1)
								Zv_Sound(S_FiBest);
							if (NewMesto >= 2)
								Zv_Sound(S_FiGood);
							if (NewMesto == 0)
								Zv_Sound(S_FiBads);
						} else {
							SaveChampions();
							ModeMenu = 1;
							if (SaveRes > 0)
								Zv_Sound(S_KoGood);
							if (SaveRes < 0)
								Zv_Sound(S_KoBads);
							if (UnityAds.isReady() & GAMES.ShowAdv & GAMES.LicStat >= 1 & !GAMES.LicOnLine)
								UnityAds.show(MainActivity.this);
						}
					}
					CARDS.FreeCards((byte) 2, N_G);
					CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
					LoadMenu();
				}// Конец партии

				// Экраны аккаунта: 22, 23, 24
				if (DoIt & Mode == 22 & (touchX > aBtnPr) & (touchX < cBtnPr) & (touchY > bBtnPr) & (touchY < dBtnPr)) {
					DoIt = false;
					Mode = 21;
					ModeAcc = 21;
					Ok12 = 1;
					Zv_Sound(S_OpenFo);
					setContentView(R.layout.macc);
				}
				if (DoIt & Mode == 23 & (touchX > aBtnPr) & (touchX < cBtnPr) & (touchY > bBtnPr) & (touchY < dBtnPr)) {
					DoIt = false;
					Mode = 22;
					ModeAcc = 22;
					Zv_Sound(S_OpenFo);
				}
				if (DoIt & Mode == 24 & (touchX > aBtnPr) & (touchX < cBtnPr) & (touchY > bBtnPr) & (touchY < dBtnPr)) {
					DoIt = false;
					Mode = 23;
					ModeAcc = 23;
					Zv_Sound(S_OpenFo);
				}

				if (DoIt & Mode == 22 & (touchX > aBtnNe) & (touchX < cBtnNe) & (touchY > bBtnNe) & (touchY < dBtnNe)) {
					DoIt = false;
					Mode = 23;
					ModeAcc = 23;
					Zv_Sound(S_OpenFo);
				}
				if (DoIt & Mode == 23 & (touchX > aBtnNe) & (touchX < cBtnNe) & (touchY > bBtnNe) & (touchY < dBtnNe)) {
					DoIt = false;
					Mode = 24;
					ModeAcc = 24;
					Zv_Sound(S_OpenFo);
				}
				if (DoIt & Mode == 24 & (touchX > aAcDiDs1) & (touchX < cAcDiDs1) & (touchY > bAcDiDs1) & (touchY < dAcDiDs1) & GAMES.AcOpen >= 2) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					Toast.makeText(getApplicationContext(), GetStr("L_AcClip_", W_L), Toast.LENGTH_LONG).show();
					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard.setText(GAMES.AcUser.Nick + "#" + GetStr("L_AcDiDsAdd_", W_L));
					String url = GAMES.LinkYandex;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (DoIt & Mode == 24 & (touchX > aAcDiDs2) & (touchX < cAcDiDs2) & (touchY > bAcDiDs2) & (touchY < dAcDiDs2)) {
					if (GAMES.Price != 0 & GAMES.AcUser.R04 >= GAMES.Price & GAMES.AcOpen >= 2 & !GAMES.LicOnLine) {
						DoIt = false;
						Zv_Sound(S_OpenFo);
						// Читаем ДиДсы
						GAMES.UsersReadDiDs();
						Boolean SaveGood = GAMES.WTGood;
						int Sve = 0;
						if (SaveGood) Sve = Integer.parseInt(GAMES.ResultPOST);
						// Читаем Лицензии
						String DiDs = GAMES.UsersReadLics(N_G <= 80 ? true : !true);
						Boolean LicsGood = GAMES.WTGood;

						Boolean LicUK = false;
						if (LicsGood & DiDs.length() >= 80 & N_G <= 80) LicUK = DiDs.substring(N_G - 1, N_G).equals("Y") ? true : false;
						if (LicsGood & DiDs.length() >= 80 & N_G >= 81) LicUK = DiDs.substring((N_G - 1 - 80), (N_G - 80)).equals("Y") ? true : false;
						if (SaveGood) GAMES.AcUser.R04 = Sve;
						if (GAMES.AcUser.R04 >= GAMES.Price & SaveGood & LicsGood & !LicUK) {
							GAMES.UsersSaveDiDs(-GAMES.Price);
							Boolean PayGood = GAMES.WTGood;
							if (N_G == 1) DiDs = "Y" + DiDs.substring(1, DiDs.length());
							if (N_G == 80 & DiDs.length() == 80) DiDs = DiDs.substring(0, 79) + "Y";
							if (N_G == 80 & DiDs.length() > 80) DiDs = DiDs.substring(0, 79) + "Y" + DiDs.substring(80, DiDs.length());
							if (N_G > 1 & N_G < 80) DiDs = DiDs.substring(0, N_G - 1) + "Y" + DiDs.substring(N_G, DiDs.length());
							if (N_G == 81) DiDs = "Y" + DiDs.substring(1, DiDs.length());
							if (N_G == 160 & DiDs.length() == 80) DiDs = DiDs.substring(0, 79) + "Y";
							if (N_G == 160 & DiDs.length() > 80) DiDs = DiDs.substring(0, 79) + "Y" + DiDs.substring(80, DiDs.length());
							if (N_G > 81 & N_G < 160) DiDs = DiDs.substring(0, N_G - 1 - 80) + "Y" + DiDs.substring(N_G - 80, DiDs.length());
							GAMES.UsersSaveLics(DiDs, N_G <= 80 ? true : !true);
							Boolean SaveGood2 = GAMES.WTGood;
							if (PayGood & SaveGood2) GAMES.LicOnLine = true;
							// Читаем ДиДсы
							SaveGood2 = false;
							if (PayGood) {
								GAMES.UsersReadDiDs();
								if (GAMES.WTGood) {
									Sve = Integer.parseInt(GAMES.ResultPOST);
									SaveGood2 = GAMES.WTGood;
								}
							}
							if (SaveGood2) GAMES.AcUser.R04 = Sve;
						}

						if (!LicsGood | !SaveGood) Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();
						if (GAMES.LicOnLine) GAMES.Demo = false;
					}
				}
				if (DoIt & Mode >= 22 & Mode <= 24 & (touchX > aBtnAc) & (touchX < cBtnAc) & (touchY > bBtnAc) & (touchY < dBtnAc)) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				if (Mode == 0)   if (DoIt & (touchX > xBtnEr) & (touchX < xBtnEr + 190) & (touchY > yBtnEr) & (touchY < yBtnEr + 29)) {
					DoIt = false;
					System.exit(Res);
				}// Error Exit

				if (!DoIt) invalidate();
			}
			return true;
		}

		class TCards2 {
			public boolean Bo;
			public String Str;
		}

	}
}
