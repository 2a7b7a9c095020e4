package ru.solberen.g31;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {
	/**
	 * Each screen element is held as four ints a, b, c, d: left, top, right and bottom. The
	 * initializers below build right as left plus width and bottom as top plus height, so a and c
	 * (and b and d) must change together.
	 */
	public class GraphicsView extends View {

	   int Hi;
	    int Wi;
	   /**
	    * These are base-layout values. The c and d initializers read a and b only once, at
	    * construction, so later edits to a or b do not move c or d.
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
	        aOpCard2 = 305 + 39,
	        aOpCard3 = 305 + 39 * 2,
	        aOpCard4 = 305 + 39 * 3,
	        aOpBtn = 342,
	        bOpBtn = 255,
	        cOpBtn = 120 + aOpBtn,
	        dOpBtn = 29 + bOpBtn;

	 /**
	  * Rescales every stored rectangle in place, reading each current value and overwriting it. A
	  * second call scales the already-scaled values again, so this must run once per layout. The
	  * blocks near the end read Hi and Wi, so those must be set before the call.
	  */
	 void RecountXY() {
			// Here the width stays a fixed 100 and the height a fixed 200, and the offset shifts
			// the left edge by half the added space. For example, with KKG at 2, aSvechiL of 50
			// becomes 2*50 + 1*100/2 = 150.
			aSvechiL = (int) (KKG * aSvechiL + (KKG - 1) * (100) / 2);
			bSvechiL = (int) (KKV * bSvechiL + (KKV - 1) * (200) / 2);
			cSvechiL =(aSvechiL + 100);
			dSvechiL =(bSvechiL + 200);
			aSvechiR = (int) (KKG * aSvechiR + (KKG - 1) * (100) / 2);
			bSvechiR = (int) (KKV * bSvechiR + (KKV - 1) * (200) / 2);
			cSvechiR =(aSvechiR + 100);
			dSvechiR =(bSvechiR + 200);
			// When KK is at least 1.6, the box is pulled up and left and widened to 160x320, which
			// is 100x200 times 1.6. This replaces the fixed-size right and bottom set just above,
			// so the order matters.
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
			// In each block the old corners are copied first because c and d are rebuilt from the
			// new a and b plus the old width and height. Reading cBtnAb after aBtnAb has changed
			// would give the wrong size.
			int x1, x2, y1, y2;
			x1 = aBtnAb;
			y1 = bBtnAb;
			x2 = cBtnAb;
			y2 = dBtnAb;

			aBtnAb =  (KKLeft(x1, x2 - x1)); //Умножаем только размер по X!!!
			bBtnAb =  (KKTops(y1, y2 - y1)); //Умножаем только размер по Y!!!
			// The right edge is the scaled left edge plus the old width times KK, cast to int. For
			// example, a width of 150 with KK at 1.5 gives 225.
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
			// Items 13 and 14 are not scaled separately. They are placed 25*KK to the right of
			// item 11's new right edge, so they must come after cOpItm11 is recomputed. Item 14
			// also sits 25*KK below item 11's top.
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
			// This follows the same rule as items 13 and 14, anchored to item 21.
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
			// This follows the same rule as items 13 and 14, anchored to item 31.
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

			// Cards have no stored right or bottom edge. Their size comes from WCard and HCard,
			// and only the left edges and the shared top are updated.
			x1 = aOpCard1;
			y1 = bOpCards;
			x2 = aOpCard1 + WCard;
			y2 = bOpCards + HCard;

			aOpCard1 = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
			bOpCards = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!

			// Cards 2 to 4 and the deck share the top bOpCards, so only their x is recomputed.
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

			// Indices run from 1 to 4, so these arrays need at least 5 slots. Slot 0 is never
			// rescaled.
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

				x1 = Za;
				y1 = Zb;
				x2 = Zc;
				y2 = Zd;

				Za = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				Zb = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
				Zc =  (int) (Za + (x2 - x1) * KK);
				Zd =  (int) (Zb + (y2 - y1) * KK);

			// The bottom is rebuilt as the new top plus an unscaled HCard, unlike Sd and Td, which
			// scale their height by KK.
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

			// KnopL and KnopH are rewritten as the scaled width and height. Button 8 reuses button
			// 7's x and sits one pixel below it, so it needs no scaling of its own.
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

			// A left edge of 0 skips the block, so a rectangle left at zero stays all zeros
			// instead of being moved.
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



			// Only the top-left corner of each of slots 1 to 30 is stored. The 71x96 size is
			// passed only to position the corner, so the array needs at least 31 slots.
			for (int i=1;i<=30;i++) {

				x1 = xOpens[i];
				y1 = yOpens[i];
				x2 = xOpens[i]+71;
				y2 = yOpens[i]+96;

				xOpens[i] = KKLeft(x1, x2 - x1); //Умножаем только размер по X!!!
				yOpens[i] = KKTops(y1, y2 - y1); //Умножаем только размер по Y!!!
			}

			// As with xOpens, only the corner is kept, for a 71x96 area.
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

			// This is skipped when Ha is 0, as with Xa and Ya.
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
			// This bar is built from Hi and Wi, not from the base layout. It spans the width with
			// a P(10) margin on each side and sits P(40) tall above a P(10) bottom margin.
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

			// The next button mirrors the previous one across the width. For example, with Wi of
			// 800 and BtnPr at 20..120, BtnNe lands at 680..780. BtnPr must already be scaled
			// here.
			aBtnNe = Wi - cBtnPr;
			bBtnNe =  bBtnPr;
			cBtnNe =  Wi - aBtnPr;
			dBtnNe =  dBtnPr;

			// Both rows are centred on Wi/2 and span P(150) to each side.
			aAcDiDs1 =   Wi/2 - P(150);
			bAcDiDs1 =   P(250);
			cAcDiDs1 =   Wi/2 + P(150);
			dAcDiDs1 =   P(290);
			aAcDiDs2 =   Wi/2 - P(150);
			bAcDiDs2 =   P(300);
			cAcDiDs2 =   Wi/2 + P(150);
			dAcDiDs2 =   P(340);
		}
	}
}
