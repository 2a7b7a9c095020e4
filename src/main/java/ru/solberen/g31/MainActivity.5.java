package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	/**
	 * Any nonzero value keeps the normal flow; LoadBitmaps sets it to 0 when the screen is under
	 * 800x440.
	 */
	int Mode = 6; // 0 - экран меньше минимального
	byte W_L = 0; // язык: 1 - rus

	public class GraphicsView extends View {

		Bitmap BMBG, BMCaption, BMElite, BMDraw, BMTitle;
		Bitmap BMMedal1, BMMedal2, BMMedal3, BMCandlesA, BMSvitok;
		Bitmap BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6;
		Bitmap BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMFirma, BMIcon, BMMedalBg, BMMedalBg1, BMMedalBg2, BMMedalBg3;

		int Wi, Hi;
		
		Bitmap BMTablo, BMRamka, BMHandU, BMHandR, BMClock, BMHelp;
		Bitmap BMPopupClose, BMPopupMenu;
		Bitmap BMStarR, BMStarV, BMStarA, BMStarY;
		Bitmap BMKoloda1, BMKoloda2;

		Bitmap BMOptFlagRus, BMOptFlagEng, BMOptFlagDeu, BMOptSpeed, BMOptSound, BMOptBG, BMOptGame;
		Bitmap BMOptY, BMOptN, BMNext, BMArrowL, BMArrowR;

		Bitmap BMSayPl_B, BMSayPl_G, BMSayPl_R, BMSayPl_Y, BMSayPl_V;
		Bitmap BMWTMan, BMWTWoman, BMWTEarth;

		Bitmap BMR00B, BMR29L, BMR29R, BMR29T, BMN29L, BMN29R, BMN29T, BMV29L, BMV29R, BMV29T, BMA29L, BMA29R, BMA29T;
 		
		/**
		 * Passed to CARDS.LoadCards as the card count argument.
		 */
		byte N_G = 84;

		int aMenuL = 20, bMenuL = 238, cMenuL = 180, dMenuL = 438;
		int aMenuR = 620, bMenuR = 238, cMenuR = 780, dMenuR = 438;
		
		Bitmap BMMenuL, BMMenuR, BMMyAdv, BMStat, BMKeyL;
		int aCaption = 200, bCaption = 15, cCaption = 600, dCaption = 85;
		int aElite = 225, bElite = 205, cElite = 575, dElite = 235;
		int aSvitok = 250, bSvitok = 20, cSvitok = 550, dSvitok = 400;
		
		int[] Ta, Tb, Tc, Td;
		int aStat, bStat, cStat, dStat, aKeyL, bKeyL, cKeyL, dKeyL, aMyAdv, bMyAdv, cMyAdv, dMyAdv;

		float KK, KKG, KKV;
		int WCard, HCard;
		byte O_BG, O_CardSet, O_CardBack;

		/**
		 * Builds the caption and the elite label at their layout box sizes, picked by the language
		 * in W_L.
		 */
		public void LoadCaption() {
			Bitmap BM1 = null;
			Bitmap BM2 = null;
			// The inScaled option is set here but never passed to a decode, so resources are still
			// decoded with density scaling.
			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// The box sizes are the field pairs c minus a and d minus b; at the starting values
			// the caption is 400x70 and the elite label 350x30, unless RecountXY has changed them.
			BMCaption = Bitmap.createBitmap(cCaption - aCaption, dCaption - bCaption, Bitmap.Config.ARGB_8888);
			BMElite = Bitmap.createBitmap(cElite - aElite, dElite - bElite, Bitmap.Config.ARGB_8888);
			// The caption uses the same Russian image for languages 0, 1 and 2; only the elite
			// label changes, Russian for 1 and English for 0 and 2.
			if (MainActivity.this.W_L == 0) BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus); 
			if (MainActivity.this.W_L == 1) BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus); 
			if (MainActivity.this.W_L == 2) BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus); 
			// For any W_L other than 0, 1 or 2, BM1 and BM2 stay null and drawBitmap below throws,
			// so W_L must stay in that range.
			if (MainActivity.this.W_L == 0) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng); 
			if (MainActivity.this.W_L == 1) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus); 
			if (MainActivity.this.W_L == 2) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng); 
			Canvas c = new Canvas(BMCaption);
			c.drawBitmap(BM1, null, new Rect(0, 0, cCaption - aCaption, dCaption - bCaption), paint);
			Canvas c1 = new Canvas(BMElite);
			c1.drawBitmap(BM2, null, new Rect(0, 0, cElite - aElite, dElite - bElite), paint);
		}
		
		/**
		 * Fills BMBG with the chosen background stretched to the whole view, so any image aspect
		 * gives way to the screen aspect.
		 */
		public void LoadBG() {
			Bitmap BM = null;
			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;
			// O_BG runs from 1 to 21 in groups of seven colours over three patterns; 0 or any
			// other value falls back to the default background.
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

		/**
		 * Loads the candle frames, medals and advert images at their own size and stretches the
		 * scroll, title, licence key, advert, stats and side menus into boxes from the layout
		 * fields.
		 */
		public void LoadMenu() {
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
			// With the starting values the scroll box is 300x380; a layout where c is not above a,
			// or d not above b, makes createBitmap throw.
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
			// The title is sized through P, not from a rectangle field, so it scales apart from
			// the layout boxes that RecountXY sets.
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
			// BMStat takes the MyAdv size, but the stats image is stretched into the Stat
			// rectangle; if the two sizes differ, the picture is cropped or leaves empty space.
			BMStat = Bitmap.createBitmap(cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);
			Canvas c4 = new Canvas(BMStat);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.stats); 
			c4.drawBitmap(BM, null, new Rect(0, 0, cStat - aStat, dStat - bStat), paint);
			// The left and right menus are both 160x200 at the starting values, 20 to 180 and 620
			// to 780 wide by 238 to 438 high.
			BMMenuL = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
			Canvas c5 = new Canvas(BMMenuL);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_l); 
			c5.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);
			BMMenuR = Bitmap.createBitmap(cMenuR - aMenuR, dMenuR - bMenuR, Bitmap.Config.ARGB_8888);
			Canvas c6 = new Canvas(BMMenuR);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_r); 
			c6.drawBitmap(BM, null, new Rect(0, 0, cMenuR - aMenuR, dMenuR - bMenuR), paint);
		}
		
		/**
		 * Builds every bitmap the view draws; the order matters because the size fields are filled
		 * first and later loads read them.
		 */
		public void LoadBitmaps() {
			// The view must already be measured here; with a zero width or height,
			// Bitmap.createBitmap throws, so this cannot run before the first layout pass.
			Wi = getMeasuredWidth();
			Hi = getMeasuredHeight();
			// BMDraw covers the whole view so a frame can be drawn off screen before it is shown.
			BMDraw = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
			// масштаб относительно базового экрана 800x440
			KKG = (float)Wi / 800f;
			KKV = (float)Hi / 440f;
			// KK is the smaller of the two axis scales, so the 800x440 layout fits both ways
			// without distortion; on 1600x600, KKG is 2.0 and KKV about 1.36, so KK is about 1.36.
			if (KKG > KKV) KK = KKV; else KK = KKG;
			// Cards are drawn at half their 146x198 base size times KK; with KK 1.36 that gives
			// 99x134 after the int cast drops the fraction.
			WCard = (int)(146f*KK/2); 
			HCard = (int)(198f*KK/2);

			// RecountXY must run before the caption, menu and board loads, because they size their
			// bitmaps from the rectangle fields and the T arrays it sets.
			RecountXY();

			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled = false;

			LoadCaption();

			LoadBG();

			// The last argument is true only for card sets 4 and above; the decks take the card
			// size just computed, so WCard and HCard must be set first.
			CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, MainActivity.this.getPackageName(), false, (O_CardSet<4)? false : true);
			// The card faces use the same WCard by HCard as the deck, with N_G and the fixed value
			// 2 passed through as given.
			CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, MainActivity.this.getPackageName());

			LoadMenu();

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// The board plate is sized from slot 1 of the T arrays, so RecountXY must have filled
			// those arrays with at least two entries and with c above a and d above b.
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

			// The pointer image is loaded only when GAMES.Slow is false, so anything that draws it
			// must allow for it never being loaded.
			if (!GAMES.Slow) CARDS.LoadMouse(P(50), MainActivity.this, MainActivity.this.getPackageName());
			
			// Mode becomes 0 only when either side is under the 800x440 base; it is checked after
			// every bitmap has been built, so a small screen still pays the full load.
			boolean d1 = (Wi < 800), d2 = (Hi < 440); // ЗАЩИТА! скрийн меньше минимального
			// A non-short-circuit OR on two booleans; both sides are already computed, so the
			// result matches a plain OR.
			if (d1 | d2) Mode = 0;
		}
	}

}
