package ru.solberen.g31;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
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

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

    SharedPreferences sPref;

    int Mode = 6;
    byte ModeAcc = 21;
    int ModeMenu = 1;
    String NewName = "";
    String NewCity = "";
    String NewCountry = "";
    String NewSex = "M";
    byte MyStop = 0;
    byte Ok12 = 1;
    /**
     * Allowed input characters: WTSymbols1 holds Latin letters, WTSymbols2 Cyrillic letters and
     * WTSymbols3 digits and symbols. GoodSymbol2 numbers them 1, 2 and 3 in this order.
     */
    String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    String WTSymbols3 = "0123456789_-().,?!@";
    private int S_Ding_1, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads, S_KoGood, S_KoBadX, S_KoGutX,
            S_OpenFo, S_TasoKo, S_ToMenK, S_Wrongs, S_KoloNo, S_PlMore, S_DemoLi;
    private SoundPool Sounds;
    String NAME0 = "Newbie";
    String COUNTRY0 = "Russia";
    String CITY0 = "Moscow";
    String NOCONNECT0 = "No Connect";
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

    private final UnityAdsListener unityAdsListener = new UnityAdsListener();    

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        
        // requestWindowFeature must come before setContentView, or Android throws.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The activity starts on the graphics view. myview2 keeps it so the button handlers can
        // switch back to it.
        GraphicsView myview = new GraphicsView(this);
        setContentView(myview);
        myview2 = myview;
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
    }

    @Override
    public void onPause() {
        super.onPause();
        // MyStop 1 marks the activity as paused.
        MyStop = 1;
    }

    /** Called at the start of the visible lifetime. */
    @Override
    public void onResume() {
        super.onResume();
        // On resume, MyStop becomes 2 only in Mode 1. In other modes it keeps the pause value 1
        // until a button clears it.
        if (Mode == 1) {
            MyStop = 2;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent evevt) {
        // BACK is consumed, so the key never closes the activity. All other keys go to the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, evevt);
    }


    /**
     * A character counts as valid only if S is exactly one character found in WTSymbols1,
     * WTSymbols2 or WTSymbols3. An empty or longer string never matches and gives false.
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
     * Same lookup as GoodSymbol but reports which set matched: 1 for WTSymbols1, 2 for WTSymbols2,
     * 3 for WTSymbols3, and 0 when none does. The sets share no characters, so at most one branch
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
     * Each click toggles the profile form. With Ok12 == 1 it shows the form filled from
     * NewName/NewCountry/NewCity/NewSex. With Ok12 == 2 it reads the fields back, hides the form
     * and cleans the values.
     */
    public void OnMyButtonClick(View v) {
        String S;
        int i;
        // Views are looked up again on every click because the content view is swapped between the
        // graphics view and the form layout.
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

            // Any NewSex other than "M" checks the second radio button.
            if (NewSex.equals("M")) {
                Radio1.setChecked(true);
            } else {
                Radio2.setChecked(true);
            }
        }

        if (Ok12 == 2) {
            NewName = Edit1.getText().toString();
            Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
            NewCountry = Edit2.getText().toString();
            NewCity = Edit3.getText().toString();

            if (Radio1.isChecked()) {
                NewSex = "M";
            } else {
                // The second radio button stores "W". Anything not Radio1 counts as it.
                NewSex = "W";
            }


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
            for (i = 1; i <= NewName.length(); i++) {
                S += " ";
            }
            StringBuffer S1 = new StringBuffer(S);

            // Values of 0 or 1 characters are replaced by the default, such as NAME0. Longer ones
            // keep their length, with each invalid character turned into '_'. For example, "Jo$n"
            // becomes "Jo_n".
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

        // The flip happens after the branch above, so a click that opens the form leaves Ok12 at
        // 2, and the next click saves and returns to 1.
        if (Ok12 == 1) {
            Ok12 = 2;
        } else {
            Ok12 = 1;
        }

        // Only on the closing click does the graphics view come back. ModeMenu 1 leads to Mode 5
        // and ModeMenu 5 to Mode 6. Any other ModeMenu leaves Mode unchanged.
        if (Ok12 == 1) {
            if (ModeMenu == 1) {
                Mode = 5;
            }
            if (ModeMenu == 5) {
                Mode = 6;
            }
            setContentView(myview2);
        }
        // Cleared on both clicks, so a pause flag set by onPause does not persist past this
        // button.
        MyStop = 0;
    }

    /**
     * License dialog, with the same two-click toggle on Ok12 as OnMyButtonClick. The first click
     * shows it and the second stores the entered key into GAMES.DiDKey.
     */
    public void OnMyButtonClickK1(View v) {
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
            // The first field shows the code derived from GAMES.imei and is made fully read-only:
            // disabled, no cursor, no key listener, not focusable.
            Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
            Edit2.setText(GAMES.DiDKey);
            Edit1.setEnabled(false);
            Edit1.setCursorVisible(false);
            Edit1.setKeyListener(null);
            Edit1.setFocusableInTouchMode(false);
            // The key field is locked the same way only when the stored key equals the one derived
            // from the code. Otherwise it stays editable for entry.
            if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
                Edit2.setEnabled(false);
                Edit2.setCursorVisible(false);
                Edit2.setKeyListener(null);
                Edit2.setFocusableInTouchMode(false);
            }
            // The extra button is hidden when LicStat is 0.
            if (GAMES.LicStat == 0) {
                button2.setVisibility(View.INVISIBLE);
            }
            // The six checks cover every LicStat/LicOnLine combination that sets a label: 0, 1 and
            // 2 or more, each online or offline. A negative LicStat sets no label.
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

        if (Ok12 == 1) {
            Mode = 12;
            setContentView(myview2);
        }
        MyStop = 0;
    }


    /**
     * Copies the same derived code shown in the license dialog to the clipboard.
     */
    public void OnMyButtonClickK2(View v) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));

    }

    // Returns 1 for an invalid value, 2 if it contains Cyrillic letters, 3 if only Latin letters, digits and symbols
    public byte CheckSA(String NNS, int Kak) {
        byte j2;
        int i1;
        j2 = 1;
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
                                    // For any Kak of 1 or more, a single-character value is
                                    // rejected, just as an empty one is.
                                    if ((Kak >= 1) & (NNS.length() == 1)) {
                                    } else {
                                        j2 = 3;
                                        for (i1 = 1; i1 <= NNS.length(); i1++) {
                                            if (GoodSymbol2(NNS.substring(i1 - 1, i1)) == 2) {
                                                j2 = 2;
                                            }
                                        }
                                        // This pass runs after the Cyrillic pass, so one character
                                        // outside all three sets forces 1 even when Cyrillic was
                                        // found.
                                        for (i1 = 1; i1 <= NNS.length(); i1++) {
                                            if (GoodSymbol2(NNS.substring(i1 - 1, i1)) == 0) {
                                                j2 = 1;
                                            }
                                        }
                                        // Nick, password and mail may not contain WTSymbols2
                                        // letters. City and country keep result 2.
                                        if ((Kak == 1) & (j2 == 2)) {
                                            j2 = 1;
                                        }
                                        if ((Kak <= 4) & (j2 == 2) & (Kak >= 3)) {
                                            j2 = 1;
                                        }
                                        // A mail value needs its first '@' after position 0, with
                                        // at least one character after it. For example, "a@b"
                                        // passes (index 1 <= 3-2), while "@ab" and "ab@" give 1.
                                        if ((Kak == 4) & (j2 == 3)) {
                                            i1 = NNS.indexOf("@");
                                            if (!((i1 >= 1) & (i1 > NNS.length() - 2 ? false
                                                    : true))) {
                                                j2 = 1;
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
        return j2;
    }

    /**
     * commit writes synchronously, so the account is on disk before the method returns.
     */
    void SaveAcc() {
        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString("Nick", GAMES.AcUser.Nick);
        ed.putString("Pw", GAMES.AcUser.Pw);
        ed.commit();
    }

    /**
     * The keys are kept and set to empty strings rather than removed, so readers find "" instead
     * of a missing entry.
     */
    void DeleteAcc() {
        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString("Nick", "");
        ed.putString("Pw", "");
        ed.commit();
    }

}
