package ru.solberen.g31;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity
{
    
    CheckBox CheckBox1;
    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
    RadioButton Radio1, Radio2;
    TextView TextViewA, TextViewB;
    Button buttonA1, buttonA2, buttonA3, buttonA4;

    
    /**
     * W_L is used as a suffix to pick a language-specific string resource. It starts at 0.
     */
    byte W_L=0;
    
    /**
     * Holds layout constants, bitmaps and game state for drawing. As an inner class, it sees the
     * activity's fields.
     */
    public class GraphicsView  extends View  {
    
  
    byte N_G=84;
    byte V_G=1;
    String VGT="5.0S";
    int L_G=100;
    boolean TestOpenX=false;

    byte MaxDostE=13;
    byte MaxCardsHand=4;
    /**
     * Derived from VGT, giving "V 5.0S".
     */
    String Version_G="V "+VGT;
    String[] L_Me={"N. Petrov","Н. Петров","N. Petrow"};
    String[] L_Date={"December 4, 2022","4 Декабря, 2022","4. Dezember 2022"};
    String[] L_Game={"31","31","31"};
    String KeyNews="News315.3";
    /**
     * The licence keys embed VGT, e.g. "LicCardGames5.0SYes" and "LicCardGames5.0SDemo". Changing
     * VGT changes every key built from it.
     */
    String LicKeyYYY="LicCardGames"+VGT+"Yes";
    String LicKeyNNN="LicCardGames"+VGT+"Demo";
    /**
     * Also embeds VGT, giving "ShowAdvCards5.0S".
     */
    String ShowAdvKeyL="ShowAdvCards"+VGT;
    byte MaxKons=40;
    byte MaxNet=4;
    /**
     * M1 and M2 are fixed negative values, -1000000 and -2000000.
     */
    int M2=-2000000;
    int M1=-1000000;
    /**
     * Each row holds four coordinates a, b, c, d of one screen area. In every full row, c is
     * greater than a and d is greater than b, e.g. 50..150 by 3..253 here.
     */
    int aSvechiL=50;        int bSvechiL=3;    int cSvechiL=150;       int dSvechiL=253;
    int aSvechiR=650;       int bSvechiR=3;    int cSvechiR=750;       int dSvechiR=253;
    int aBtnAb=25;          int bBtnAb=206;    int cBtnAb=175;         int dBtnAb=235;
    int aBtnOp=625;         int bBtnOp=206;    int cBtnOp=775;         int dBtnOp=235;
    int aMenuL=20;          int bMenuL=238;    int cMenuL=180;         int dMenuL=438;
    int aMenuR=620;         int bMenuR=238;    int cMenuR=780;         int dMenuR=438;
    int aCaption=200;       int bCaption=15;   int cCaption=600;       int dCaption=85;
    int aBtnCh1=200;        int bBtnCh1=100;   int cBtnCh1=600;        int dBtnCh1=129;
    int aBtnCh2=200;        int bBtnCh2=130;   int cBtnCh2=600;        int dBtnCh2=159;
    int aBtnCh3=200;        int bBtnCh3=160;   int cBtnCh3=600;        int dBtnCh3=189;
    int aElite=225;         int bElite=205;    int cElite=575;         int dElite=235;
    int aBtnPl0=200;        int bBtnPl0=250;   int cBtnPl0=600;        int dBtnPl0=279;
    int aBtnPl1=200;        int bBtnPl1=295;   int cBtnPl1=600;        int dBtnPl1=324;
    int aBtnPl2=200;        int bBtnPl2=325;   int cBtnPl2=600;        int dBtnPl2=354;
    int aBtnPl3=200;        int bBtnPl3=355;   int cBtnPl3=600;        int dBtnPl3=384;
    int aBtnExit=325;       int bBtnExit=400;  int cBtnExit=475;       int dBtnExit=429;
    int aSvitok=250;        int bSvitok=20;    int cSvitok=550;        int dSvitok=400;
    int aAbCap=302;         int bAbCap=80;     int cAbCap=502;         int dAbCap=115;
    /**
     * This row holds only b values. The other coordinates for these items come from elsewhere.
     */
    int bAbVer=125;         int bAbDate=150;   int bAbMe=185;          int bAbLink1=215;
    int aAbLink3=288;       int bAbLink3=215;  int cAbLink3=513;       int dAbLink3=233;
    int aAbFirma=300;       int bAbFirma=275;  int cAbFirma=364;       int dAbFirma=339;
    int aAbIcon=440;        int bAbIcon=275;   int cAbIcon=504;        int dAbIcon=339;
    int aBtnTh=300;         int bBtnTh=240;    int cBtnTh=500;         int dBtnTh=270;
    
    /**
     * This row also holds only b values.
     */
    int bOpCap=85;          int bOpKat=115;
    int aOpItm11=335;       int bOpItm11=145;  int cOpItm11=383;       int dOpItm11=193;
    int aOpItm12=335;       int bOpItm12=169;  int cOpItm12=359;       int dOpItm12=193;
    int aOpItm13=385;       int bOpItm13=145;
    int aOpItm14=385;       int bOpItm14=170;
    int aOpItm21=335;       int bOpItm21=200;  int cOpItm21=383;       int dOpItm21=248;
    int aOpItm22=335;       int bOpItm22=224;  int cOpItm22=359;       int dOpItm22=248;
    int aOpItm23=385;       int bOpItm23=200;
    int aOpItm24=385;       int bOpItm24=225;
    int aOpItm31=335;       int bOpItm31=255;  int cOpItm31=383;       int dOpItm31=303;
    int aOpItm32=335;       int bOpItm32=279;  int cOpItm32=359;       int dOpItm32=303;
    int aOpItm33=385;       int bOpItm33=255;
    int aOpItm34=385;       int bOpItm34=280;
    int bOpNiz  =315;       
    int aOpArL=290;         int bOpArL=285;    int cOpArL=338;         int dOpArL=333;
    int aOpArR=470;         int bOpArR=285;    int cOpArR=518;         int dOpArR=333;
    int aOpCard1=305;       int bOpCards=145;
    int aOpCard2=344;
    int aOpCard3=383;
    int aOpCard4=422;
    int aOpBtn=342;         int  bOpBtn=255;   int cOpBtn=462;         int dOpBtn=284;
    int aOpBtnN=392;        int bOpBtnN=257;   int cOpBtnN=416;        int dOpBtnN=281;
    int aOpDeck=365;        
    int aMedalBg=349;       int bMedalBg=210;  int cMedalBg=454;       int dMedalBg=330;
    int aKrest=389;         int bKrest=247;    int cKrest=413;         int dKrest=271;
    /**
     * Derived from the Svitok area: a = 250+50 = 300, b = 400-125 = 275, c = 550-50 = 500, d =
     * 275+29 = 304.
     */
    int aBtnSend=aSvitok+50; int bBtnSend=dSvitok-125;    int cBtnSend=cSvitok-50; int dBtnSend=bBtnSend+29;
    /**
     * Placed 10 below the Send button with the same width: b = 304+10 = 314, d = 314+29 = 343. It
     * moves whenever the Send button or Svitok moves.
     */
    int aBtnPasp=aBtnSend;   int bBtnPasp=dBtnSend+10;    int cBtnPasp=cBtnSend;   int dBtnPasp=bBtnPasp+29;
    
    int[]  Ta;
    int[]  Tb;
    int[]  Tc;
    int[]  Td;
    int    Za;
    int    Zb;
    int    Zc;
    int    Zd;
    int[]  Ka;
    int[]  Kb;
    int[]  Kc;
    int[]  Kd;
    int[]  Sa;
    int[]  Sb;
    int[]  Sc;
    int[]  Sd;
    int    KnopL;
    int    KnopH;
    
    int     Knop_i; 
    int     Knop_j; 
    
     Bitmap BMTitle, BMPopupClose, BMEndBest, BMEndBads, BMEndGood;
     Bitmap BMPopupMenu,BMOpt,BMSvitok,BMDraw,BMNext,BMBG,BMElite,BMMyAdv,BMFirma;
     Bitmap BMCaption,BMIcon,BMStat,BMStarV,BMStarR,BMStarY,BMStarA;
     Bitmap BMTablo, BMHelp, BMWellcome,BMOptY,BMOptN;
     Bitmap BMOptGame,BMOptMan,BMOptSound,BMOptSpeed,BMOptFlagRus,BMOptFlagDeu,BMOptFlagEng,BMOptBG;
     Bitmap BMMenuR,BMMenuL,BMArrowR,BMArrowL,BMClock,BMKeyL;
     Bitmap BMKoloda1,BMKoloda2,BMRamka,BMV29L,BMV29R,BMV29T,BMG29L,BMG29R,BMG29T,BMN29L,BMN29R,BMN29T;
     Bitmap BMR29L,BMR29R,BMR29T,BMR00B,BMO29L,BMO29R,BMO29T,BMY29L,BMY29R,BMY29T,BMA29L,BMA29R,BMA29T;
     Bitmap BMAdv1,BMAdv2,BMAdv3,BMAdv4,BMWTEarth,BMWTMan,BMWTWoman;
     Bitmap BMSayPl_G,BMSayPl_B,BMSayPl_Y,BMSayPl_R,BMSayPl_V,BMHandR,BMHandU;
     Bitmap BMMedalBg,BMMedal1,BMMedal2,BMMedal3,BMMedalBg1,BMMedalBg2,BMMedalBg3;
     
     Bitmap BMCandles0,BMCandles1,BMCandles2,BMCandles3,BMCandles4,BMCandles5,BMCandles6;
     Bitmap BMCandlesA;
    
    /**
     * This initializer runs when a GraphicsView is created. It uses the enclosing activity, so a
     * GraphicsView can only exist inside a live MainActivity.
     */
    TelephonyManager telephonyManager =
    (TelephonyManager) MainActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
     
      byte  Num_Click;
      byte Pula, KKnock,NHod,NKnock,Och,Number_Hod;
      int Res;
      byte Hod,FHod;
      byte Num_h;
      String Mast_Hod;
      byte ModeTabs;
      
      int x_FlyCard;
      int y_FlyCard;
      int x_FlyFrom, y_FlyFrom,x_FlyTo,y_FlyTo;
      byte CardFlyJ, CardFlyK;
      String CardFly,CardFlyI,Koz;
      boolean Move, CanToMenu;
      int Wi;
      boolean WasBulk;
      int Hi;
      byte HodWas;
      byte Och_Bito;
      boolean RedItog;
      byte XX,YY,ZZ;
      byte KolL,KolR;
      
    private Paint paint;
  
  }
  
  
  /**
   * The handler rereads every view on each click, then either logs in or logs out depending on
   * GAMES.AcOpen.
   */
  public void OnMyButtonClickExit(View view)
  {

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
            // Both checks use the non-short-circuit "&", so CheckSA always runs on both fields.
            // Both must return 3 before any login or logout step happens; otherwise only the
            // L_AcWr6_ message is shown.
            boolean BB=(CheckSA(Edit1.getText().toString(),1)==3)&(CheckSA(Edit2.getText().toString(),3)==3);
            if (BB)
               {
                 // AcOpen 1 is the logged-out state. The current AcUser is copied field by field
                 // before Nick and Pw are overwritten, so a rejected login can put the old account
                 // back.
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
                       GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
                       // A ResultPOST of "0" after UsersReadAc is the accepted case. Any other
                       // value restores every copied field, R01 to R06 included, so AcUser never
                       // keeps the rejected Nick and Pw.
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
                          
                          // Disabling alone is not enough: the cursor, key listener and touch
                          // focus are removed too, so no field can be edited while logged in.
                          Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);
                          Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
                          Edit3.setEnabled(false); Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false);
                          Edit4.setEnabled(false); Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);
                          Edit5.setEnabled(false); Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
                          Radio1.setEnabled(false);
                          Radio2.setEnabled(false);
                         
                         // Demo is set only when there is no online licence and LicStat is at
                         // least 2. The checkbox is enabled only outside demo.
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
                  // The key listener was set to null when logging in, so a listener taken from a
                  // new EditText puts typing back. Cursor and touch focus are restored with it.
                  Edit1.setEnabled(true); Edit1.setCursorVisible(true); Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit1.setFocusableInTouchMode(true);
                  Edit2.setEnabled(true); Edit2.setCursorVisible(true); Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit2.setFocusableInTouchMode(true);
                  Edit3.setEnabled(true); Edit3.setCursorVisible(true); Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit3.setFocusableInTouchMode(true);
                  Edit4.setEnabled(true); Edit4.setCursorVisible(true); Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit4.setFocusableInTouchMode(true);
                  Edit5.setEnabled(true); Edit5.setCursorVisible(true); Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit5.setFocusableInTouchMode(true);
                  Radio1.setEnabled(true);
                  Radio2.setEnabled(true);
                  // The checkbox is cleared as well as disabled, so AcOpen cannot move to 3 until
                  // the next successful login.
                  CheckBox1.setEnabled(false); CheckBox1.setChecked(false);
                  buttonA1.setEnabled(true);
                  buttonA2.setEnabled(true);
                  buttonA3.setEnabled(true);
                  buttonA4.setEnabled(false);
                  buttonA2.setText("Log In");
                
                 GAMES.LicOnLine=false; 
                 // LicOnLine was just set to false, so this reduces to LicStat >= 2. It is the
                 // same rule as after login, with the online licence ruled out.
                 GAMES.Demo=true & !GAMES.LicOnLine & (GAMES.LicStat<2 ? false:true);
                 // R04 is the only account field cleared on logout.
                 GAMES.AcUser.R04=0;
                 
               }}
            else
              TextViewB.setText(getResources().getIdentifier("L_AcWr6_" + W_L, "string", getPackageName()));
                      
  }
  
     /**
      * The buttons are looked up again here because the fields may not have been set if no login
      * or logout has run yet.
      */
     public void OnMyButtonClickSave(View view)
     {
             buttonA3=(Button)findViewById(R.id.buttonsave);  
             buttonA4=(Button)findViewById(R.id.buttondelete);  
        SaveAcc();
        // AcIsOnDisk is set right after SaveAcc returns; only Delete is then left enabled.
        GAMES.AcIsOnDisk=true;
          buttonA3.setEnabled(false);
          buttonA4.setEnabled(true);
     }
     
     public void OnMyButtonClickDelete(View view)
     {
             buttonA3=(Button)findViewById(R.id.buttonsave);  
             buttonA4=(Button)findViewById(R.id.buttondelete);
        // Mirror of Save: after DeleteAcc, only Save is enabled and AcIsOnDisk is false.
        DeleteAcc();
        GAMES.AcIsOnDisk=false;
          buttonA3.setEnabled(true);
          buttonA4.setEnabled(false);
     }
  
  public void CheckBoxClick(View view) 
  {
     CheckBox1=(CheckBox)findViewById(R.id.checkBox1);
      boolean checked=CheckBox1.isChecked();
      // Checking the box moves AcOpen from 2 to 3 only; it has no effect while logged out (1).
      if (GAMES.AcOpen==2 & checked) GAMES.AcOpen=3;
        
      // isChecked is read again rather than reusing "checked". A call that just set AcOpen to 3
      // has a checked box, so it is not undone here. Unchecking returns 3 to 2.
      boolean NotDemo=!CheckBox1.isChecked() & GAMES.AcOpen==3;
      if (NotDemo) GAMES.AcOpen=2;
  }
}
