package ru.solberen.g31;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity
{
	private int S_FiBads,S_FiGood;
	int ModeMenu=1;
	String NewName="",NewCity="",NewCountry="",NewSex="M";
	String NOCONNECT0="No Connect";

	// Selected interface language: 0 - English, 1 - Russian, 2 - German
	byte W_L=0;

	public class GraphicsView extends View
	{
		int Res;
		int Wi;
		Bitmap BMBG,BMSvitok,BMFirma,BMIcon,BMNext,BMCaption,BMOptY,BMOptN,BMArrowL,BMArrowR,
				BMPopupClose,BMTitle,BMElite,BMKeyL,BMMenuL,BMMenuR,BMWTMan,BMWTWoman,BMClock,BMWTEarth,
				BMStat,BMHelp,BMOptBG,BMOptGame,
				BMCandlesA,BMMedalBg,BMMedalBg1,BMMedalBg2,BMMedalBg3,
				BMOptSound,BMOptSpeed,
				BMOptFlagEng,BMOptFlagRus,BMOptFlagDeu,
				BMCandles0,BMCandles1,BMCandles2,BMCandles3,BMCandles4,BMCandles5,BMCandles6,
				BMMyAdv;

	    String Version_G="V 5.0S";
		String[] L_Me={"N. Petrov","Н.Н. Петров","N. Petrow"},
                 L_Date={"December 4, 2022","4 Декабря, 2022","4. Dezember 2022"};

		int aSvechiL=50, bSvechiL=3, cSvechiL=150, dSvechiL=253,
		    aSvechiR=650, bSvechiR=3, cSvechiR=750, dSvechiR=253,
		    aBtnAb=25, bBtnAb=206, cBtnAb=175, dBtnAb=235,
		    aBtnOp=625, bBtnOp=206, cBtnOp=775, dBtnOp=235,
		    aMenuL=20, bMenuL=238, aMenuR=620, bMenuR=238,
		    aCaption=200, bCaption=15,
		    bBtnCh1=100,
		    aElite=225, bElite=205, cElite=575, dElite=235,
		    aBtnPl0=200, bBtnPl0=250, cBtnPl0=600, dBtnPl0=279,
		    aBtnPl1=200, bBtnPl1=295, cBtnPl1=600, dBtnPl1=324,
		    aBtnPl2=200, bBtnPl2=325, cBtnPl2=600, dBtnPl2=354,
		    aBtnPl3=200, bBtnPl3=355, cBtnPl3=600, dBtnPl3=384,
		    aBtnExit=325, bBtnExit=400, cBtnExit=475, dBtnExit=429,
		    aSvitok=250, bSvitok=20, cSvitok=550,
		    aAbCap=302, bAbCap=80, cAbCap=502, dAbCap=115,
		    bAbVer=125, bAbDate=150, bAbMe=185, bAbLink1=215,
			aAbFirma=300, bAbFirma=275, cAbFirma=364, dAbFirma=339,
			aAbIcon=440, bAbIcon=275,cAbIcon=504,dAbIcon=339,
		    aBtnTh=300, bBtnTh=240, cBtnTh=500, dBtnTh=270,
		    bOpCap=85, bOpKat=115,
			aOpItm11=335, bOpItm11=145, cOpItm11=383,dOpItm11=193,
			aOpItm12=335, bOpItm12=169, cOpItm12=359,dOpItm12=193,
		    aOpItm13=385, bOpItm13=145,
			aOpItm14=385, bOpItm14=170,
		    aOpItm21=335, bOpItm21=200;

		/**
		 * Renders one menu frame onto BMIn and returns the bitmap to show. ModeMenu selects the
		 * screen: 1 main menu, 2 about, 3 options, 4 result, 5 online results. Any other value
		 * draws only the shared background, candles, menu corners and cursor. Each call also
		 * advances the animation counters NSvechi, NMenu and CARDS.NMouse, so calling it twice per
		 * frame doubles the animation speed.
		 */
		public Bitmap DrawMenu(Bitmap BMIn)
		{            
		    Canvas c = new Canvas(BMIn);
		    Paint paint = new Paint();
		    paint.setAntiAlias(true);
		    paint.setDither (true);
		    paint.setFilterBitmap(true);
		    c.drawBitmap(BMBG, 0, 0, null);
		    if (ModeMenu==1)
		    {
		        c.drawBitmap(BMCaption, aCaption, bCaption, null);                        
		    }       
		    // The candle frame is swapped at the KK threshold 1.6. The two groups below must use
		    // the same test, so exactly one frame and one matching flame layout is drawn. If the
		    // thresholds differ, no frame or two overlapping frames appear.
		    if (KK<1.6) c.drawBitmap(BMCandles0, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
		    if (KK>=1.6) c.drawBitmap(BMCandlesA, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
		    int x=aSvechiL, y=bSvechiL;
		    // On the narrow frame three flames are drawn at x offsets 16, 41 and 66, alternating
		    // y+15 and y+1. The flame images rotate with NSvechi. For example, NSvechi=3 draws
		    // Candles3, 4, 5, and NSvechi=5 wraps round to Candles5, 6, 1. If NSvechi is outside
		    // 1..6, no flames are drawn.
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
		        // The wide frame shifts the flame origin by (6,18) and adds two more flames at
		        // offsets 91 and 116. The shift must be applied before the offsets. x and y are
		        // reassigned from the right frame's corner later, so this shift does not carry
		        // over.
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
		    x=aSvechiR; y=bSvechiR;
		    // The right candlestick starts two images ahead of the left one. For example,
		    // NSvechi=1 draws Candles3, 4, 5 on the right and Candles1, 2, 3 on the left, so the
		    // two sides flicker out of step.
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
		    // Cycles the flame phase through 1..6 once per drawn frame. It must run after both
		    // candlesticks are drawn, so that left and right use the same phase.
		    NSvechi++;
		    if (NSvechi>=7) NSvechi=1;
		    c.drawBitmap(BMHelp, null, new Rect(aHelp,bHelp,cHelp,dHelp), paint);
			c.drawBitmap(BMMyAdv, aMyAdv, bMyAdv, null);
			if (ModeMenu==1)
		    {
		        // DrawButton, MyWrite and the GAMES writers return a bitmap, and each result is
		        // stored back in BMIn before the next call. The Canvas c was built on the original
		        // BMIn, so if a helper ever returned a new bitmap, the later c.drawBitmap calls
		        // would land on the old one.
		        BMIn = DrawButton(BMIn, aBtnAb, bBtnAb, cBtnAb, dBtnAb, getString(getResources().getIdentifier
						("L_About_"+W_L, "string", getPackageName())), "", "", "red", 0, true);
		        BMIn = DrawButton(BMIn, aBtnOp, bBtnOp, cBtnOp, dBtnOp, getString(getResources().getIdentifier
						("L_Options_"+W_L, "string", getPackageName())), "", "", "red", 0, true);
		        c.drawBitmap(BMTitle, (int)(Wi/2-P(150)), bBtnCh1, null);
		        c.drawBitmap(BMElite, null, new Rect(aElite,bElite,cElite,dElite), paint);
		        String SM1=getString(getResources().getIdentifier
						("L_PlayerM_"+W_L, "string", getPackageName()));
		        String SM2=getString(getResources().getIdentifier
						("L_KonM_"+W_L, "string", getPackageName()));
		        String SM3=getString(getResources().getIdentifier
						("L_ScoreM_"+W_L, "string", getPackageName()));
		        String SM4=getString(getResources().getIdentifier
						("L_Exit_"+W_L, "string", getPackageName())); 
				BMIn = DrawButton(BMIn, aBtnPl0, bBtnPl0, cBtnPl0, dBtnPl0, SM1, SM2, SM3, "aqua", 2, true);              
		        // Each player button shows name, KonL-style value and score from Players[i][1],
		        // [3] and [2]. Note the order: column 3 comes before column 2, matching the
		        // SM1/SM2/SM3 header row above.
		        BMIn = DrawButton(BMIn, aBtnPl1, bBtnPl1, cBtnPl1, dBtnPl1, Players[1][1], Players[1][3], Players[1][2], "navy", 2, true);
		        BMIn = DrawButton(BMIn, aBtnPl2, bBtnPl2, cBtnPl2, dBtnPl2, Players[2][1], Players[2][3], Players[2][2], "navy", 2, true);
		        // The fourth player slot is replaced by the logged-in account (nick,
		        // CARDS0.AcGame.KonL and Score, in red) when GAMES.AcOpen is 3. Otherwise it shows
		        // Players[3]. The two tests are complementary, so exactly one button is drawn.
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
				// The about screen shows CARDS.L_Link12 unless GAMES.N_Link is 2, in which case it
				// shows L_Link22.
				String LinkA=CARDS.L_Link12; 
				if (GAMES.N_Link==2) LinkA=CARDS.L_Link22;
		        String VG=Version_G;
				if (GAMES.Demo) VG=Version_G+" Demo";
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        c.drawBitmap(BMCaption, null, new Rect(aAbCap,bAbCap,cAbCap, dAbCap), paint);
		        // About-screen text is centred between aSvitok and cSvitok. The sizes are scaled
		        // by KK, so 26*KK at KK=1.5 gives 39.
		        BMIn=GAMES.MyWrite3D(BMIn, VG, (int)(26*KK), Color.RED, aSvitok, cSvitok, bAbVer, (byte)1); 
		        BMIn=GAMES.MyWrite3D(BMIn, L_Date[W_L], (int)(26*KK), Color.BLUE, aSvitok, cSvitok, bAbDate, (byte)1);
		        BMIn=GAMES.MyWrite3D(BMIn, L_Me[W_L], (int)(26*KK), Color.RED, aSvitok, cSvitok, bAbMe, (byte)1);
		        BMIn=GAMES.MyWriteUL(BMIn, LinkA, (int)(12*KK), Color.BLUE, aSvitok, cSvitok, bAbLink1, (byte)1);
		        BMIn = DrawButton(BMIn, aBtnTh, bBtnTh, cBtnTh, dBtnTh, GetStr("L_Thank_",W_L), "", "", "red", 0, true);
				c.drawBitmap(BMFirma, null, new Rect(aAbFirma,bAbFirma,cAbFirma, dAbFirma), paint);
				c.drawBitmap(BMIcon, null, new Rect(aAbIcon,bAbIcon,cAbIcon, dAbIcon), paint);
				// Shows the per-app heap limit in megabytes as reported by
				// ActivityManager.getMemoryClass. It is written P(10) below the icon.
				int memClass=((ActivityManager)getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
				BMIn=MyWrite(BMIn, String.valueOf(memClass)+" Mb", P(12), Color.RED, aSvitok,cSvitok, (dAbIcon+P(10)), (byte)1);
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
		    }
		    if (ModeMenu==3)
		    {
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        // The options screen has five pages. NOpt is shown as "n/5" and selects which page
		        // block below is drawn. Page 1 shows only a right arrow and page 5 only a left
		        // arrow, so paging stops at both ends.
		        BMIn = MyWrite(BMIn, NOpt+"/5", (int)(16*KK), Color.RED, aSvitok, cSvitok, bOpNiz, (byte)1);
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
		        BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
						("L_Options_"+W_L, "string", getPackageName())), (int)(24*KK), Color.RED, aSvitok, cSvitok, bOpCap, (byte)1);
		        if (NOpt==1)
		        {
		            BMIn = MyWrite(BMIn, getString(getResources().getIdentifier
							("L_General_"+W_L, "string", getPackageName())), (int)(20*KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte)1);
		            // The flag and language name are chosen by W_L. For any value other than 0, 1
		            // or 2, the flag and name are left blank while the label is still written.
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
		            // O_BG packs two choices into 1..21. Each group of seven values selects a
		            // background set (1-7 A, 8-14 B, 15-21 C). Within a group, the position gives
		            // the colour, so 2, 9 and 16 are all green. Values outside 1..21 draw neither
		            // line.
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
		        // NewMesto picks the medal overlay and text. 1 is best, 2 and above is good, 0 is
		        // no place. Only 1, 2 and 3 have overlay images, so 4 and above get the "good"
		        // text on the plain medal background.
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
		        // Only the no-place result draws the close cross.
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
		    
		    // The online results screen shows the entered profile (name, country, city, sex icon)
		    // and Res as the score. The profile is read from NewName, NewCountry, NewCity and
		    // NewSex. A NewSex other than "M" or "W" draws no icon.
		    if (ModeMenu==5) //WEB
		    {
		        c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
		        if (GAMES.WTAccount)
		        {
		        	// This bitmap is decoded from resources on every frame it is shown and
		        	// recycled right after drawing. Keeping a reference to it after recycle would
		        	// fail on the next draw.
		        	Bitmap BM=BitmapFactory.decodeResource(getResources(),  R.drawable.starac128);
				   c.drawBitmap(BM, null, new Rect(cSvitok-P(40)-P(50), bSvitok+P(40), cSvitok-P(40), bSvitok+P(40)+P(50)), paint); 
		   		   BM.recycle();
		        } 
		        BMIn = MyWrite(BMIn, NewName,P(20), Color.RED, aSvitok,cSvitok, (bSvitok+P(50)), (byte)1);
		        BMIn = MyWrite(BMIn, NewCountry,P(20), Color.BLUE, aSvitok,cSvitok, (bSvitok+P(80)), (byte)1);
		        BMIn = MyWrite(BMIn, NewCity,P(20), Color.RED, aSvitok,cSvitok, (bSvitok+P(110)), (byte)1);
				// The sex icon is centred horizontally using Wi/2 ± P(15). It is drawn 30 scaled
				// pixels tall, P(132) below the scroll top.
				if (NewSex.equals("M")) c.drawBitmap(BMWTMan, null, new Rect(Wi/2-P(15), (bSvitok+P(132)), Wi/2+P(15), bSvitok+P(132)+P(30)), paint);
				if (NewSex.equals("W")) c.drawBitmap(BMWTWoman, null, new Rect(Wi/2-P(15), (bSvitok+P(132)), Wi/2+P(15), bSvitok+P(132)+P(30)), paint);
				BMIn = MyWrite(BMIn, "$: "+Res,P(20), Color.BLUE, aSvitok,cSvitok, (bSvitok+P(170)), (byte)1);
		        
		        // The server submission is a two-frame handshake. State 1 draws the clock and
		        // moves to 2. The next frame, at state 2, sends the result and drops back to 0.
		        // The clock is therefore visible for one frame before the call. This block must
		        // stay above the state-1 block, or the send would happen in the same frame as the
		        // clock.
		        if (GAMES.WTState==2)
				{
		        	if (!GAMES.WTAccount) GAMES.WTPlaceX=GAMES.ServerWriteRes(NewName, NewCountry, NewCity, NewSex, Res,"#","#");
					if (GAMES.WTAccount) GAMES.WTPlaceX=GAMES.ServerWriteResAc(NewName, NewCountry, NewCity, NewSex, Res,"#","#");
					// If the send failed, the place text becomes NOCONNECT0. That re-enables the
					// Send button below, so the result can be sent again.
					if (!GAMES.WTGood) GAMES.WTPlaceX=NOCONNECT0;
					GAMES.WTState=0;
				}
			
				if (GAMES.WTState==1)
				{
					c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15), (bSvitok+P(200)), Wi/2+P(15), bSvitok+P(200)+P(30)), paint);
				    GAMES.WTState=2;
				}    
			
			    String S;
				// "-1" in WTPlaceX means no place yet. While a send is pending (state 2), the
				// place and bonus handling is skipped.
				if (!GAMES.WTPlaceX.equals("-1") & (GAMES.WTState!=2))
				{
					S=getString(getResources().getIdentifier("L_Place_"+W_L, "string", getPackageName())); 
			        BMIn = MyWrite(BMIn, S, P(20), Color.RED, aSvitok,cSvitok, (bSvitok+P(200)), (byte)1);
			        BMIn = MyWrite(BMIn, GAMES.WTPlaceX, P(20), Color.BLUE, aSvitok,cSvitok, (bSvitok+P(230)), (byte)1);
					int Place=0;
					// The place is parsed only when WTGood is set. On a failed send, Place stays
					// 0, so no bonus is given. WTPlaceX must hold digits whenever WTGood is true,
					// or parseInt throws.
					if (GAMES.WTGood) Place=Integer.parseInt(GAMES.WTPlaceX);
					boolean S3=GAMES.WTAccount & !GAMES.Demo;
					// A bonus is given only for places 1..10, with an account open and not in demo
					// mode. First place gets CARDS0.Bonus1, places 2..10 get Bonus2. Because of
					// the outer test, the S_FiBads sound for Place>=11 is never reached here.
					if ((Place<=10) & (S3) & (Place>=1))
					{
						int GameOverDiDs=0;

							if (Place==1) GameOverDiDs=CARDS0.Bonus1;
		                    if ((Place<=10) & (Place>=2)) GameOverDiDs=CARDS0.Bonus2;
							// UsersSaveDiDs may clear or change GAMES.WTGood. Its value is
							// captured in Good beforehand, so the toast and the re-read depend on
							// the state from before the save.
							GAMES.UsersSaveDiDs(GameOverDiDs);
		                    boolean Good=GAMES.WTGood;
		                    Toast toast = Toast.makeText(MainActivity.this.getApplicationContext(),
		                        GetStr("L_AcDiDsWin_",W_L)+" "+GameOverDiDs+" DiDs!!!",Toast.LENGTH_LONG);
		                    if (Good) toast.show();
		                    if (Good)
							{
								GAMES.UsersReadDiDs();
								// R04 is refreshed from ResultPOST only if the read succeeded.
								// ResultPOST must then be numeric.
								if (GAMES.WTGood) GAMES.AcUser.R04=Integer.parseInt(GAMES.ResultPOST);
							}
		                    if ((Place<=10) & (Place>=1)) Zv_Sound(S_FiGood);
		                    if (Place>=11) Zv_Sound(S_FiBads);
					}
					// WTGood is cleared after the place has been shown, so the bonus block runs
					// only on the first frame after a successful send. Without this, every redraw
					// would award the bonus again.
					GAMES.WTGood=false;
		        } 
		        S=getString(getResources().getIdentifier("L_Send_"+W_L, "string", getPackageName())); 
		        // Send is enabled only when nothing has been placed yet ("-1") or the last attempt
		        // failed, and no send is in progress.
		        BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend, S, "", "", "red", 0, (GAMES.WTPlaceX.equals(NOCONNECT0)
				 | GAMES.WTPlaceX.equals("-1")) & !(GAMES.WTState==2));
		        S=getString(getResources().getIdentifier("L_Passport_"+W_L, "string", getPackageName())); 
		        // The passport button is enabled only when no account is open.
		        BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp, S, "", "", "red", 0, !GAMES.WTAccount);
		        S=getString(getResources().getIdentifier("L_WTClose_"+W_L, "string", getPackageName())); 
		        BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, S, "", "", "red", 0, true);
				
		    }
		    c.drawBitmap(BMMenuL, aMenuL, bMenuL, null);       
		    c.drawBitmap(BMMenuR, aMenuR, bMenuR, null);       
		    // The menu-corner counter cycles 1..6. Starting from 0, it also reaches 1 after one
		    // frame.
		    NMenu++; if (NMenu==7) NMenu=1;
		    // The animated cursor is drawn only when the game is not in slow mode and the cursor
		    // frame is nonzero. It steps through frames 1..30 and then returns to 0, which stops
		    // it until something sets it again. BMMouse must therefore hold at least 31 entries.
		    if ((!GAMES.Slow) & (CARDS.NMouse!=0))
		    {
		        c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
		        CARDS.NMouse++;
		        if (CARDS.NMouse>=31) CARDS.NMouse=0;
		    }         
		    return BMIn;
		} 

	}
}
