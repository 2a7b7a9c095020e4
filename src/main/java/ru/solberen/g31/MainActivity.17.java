package ru.solberen.g31;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	private int S_DemoLi;
	private int S_Ding_1;
	private int S_FiBads;
	private int S_FiBest;
	private int S_FiGood;
	private int S_KoBads;
	private int S_KoGood;
	private int S_OpenFo;
	private int S_ToMenK;
	private int S_Wrongs;
	int Mode = 6;
	byte ModeAcc = 21;
	int ModeMenu = 1;
	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	String NewSex = "M";
	byte MyStop = 0;
	byte Ok12 = 1;
	String  NAME0 = "Newbie";// Имя по умолчанию
	String  NOCONNECT0 = "No Connect"; // Текст, что нет связи
	byte W_L = 0;

	public class GraphicsView extends View {
		byte FHod;
		byte KolL;
		byte KolR;
		byte ModeTabs;
		boolean Move;
		byte NHod;
		byte NKnock;
		byte Num_Click;
		byte Pula;
		int Res;
		byte XX;
		byte YY;
		byte ZZ;
		byte N_G = 84; // Номер игры
		byte MaxKons = 40;
		byte MaxNet = 4;
		/**
		 * Each hit box is four values used as a=left, b=top, c=right, d=bottom; touch tests are
		 * strict, so a tap exactly on an edge misses.
		 */
		int aBtnAb = 25;
		int bBtnAb = 206;
		int cBtnAb = 175;
		int dBtnAb = 235;
		int aBtnOp = 625;
		int bBtnOp = 206;
		int cBtnOp = 775;
		int dBtnOp = 235;
		int aCaption = 200;
		int bCaption = 15;
		int cCaption = 600;
		int dCaption = 85;
		int aBtnPl1 = 200;
		int bBtnPl1 = 295;
		int cBtnPl1 = 600;
		int dBtnPl1 = 324;
		int aBtnPl2 = 200;
		int bBtnPl2 = 325;
		int cBtnPl2 = 600;
		int dBtnPl2 = 354;
		int aBtnPl3 = 200;
		int bBtnPl3 = 355;
		int cBtnPl3 = 600;
		int dBtnPl3 = 384;
		int aBtnExit = 325;
		int bBtnExit = 400;
		int cBtnExit = 475;
		int dBtnExit = 429;
		int aAbLink3 = 288;
		int bAbLink3 = 215;
		int cAbLink3 = 513;
		int dAbLink3 = 233;
		int aBtnTh = 300;
		int bBtnTh = 240;
		int cBtnTh = 500;
		int dBtnTh = 270;
		int aOpItm11 = 335;
		int bOpItm11 = 145;
		int cOpItm11 = 383;
		int dOpItm11 = 193;
		int aOpItm21 = 335;
		int bOpItm21 = 200;
		int cOpItm21 = 383;
		int dOpItm21 = 248;
		int aOpItm31 = 335;
		int bOpItm31 = 255;
		int cOpItm31 = 383;
		int dOpItm31 = 303;
		int aOpArL = 290;
		int bOpArL = 285;
		int cOpArL = 338;
		int dOpArL = 333;
		int aOpArR = 470;
		int bOpArR = 285;
		int cOpArR = 518;
		int dOpArR = 333;
		int aOpBtn = 342;
		int bOpBtn = 255;
		int cOpBtn = 462;
		int dOpBtn = 284;
		/**
		 * The Send and Pasp boxes come from the Svitok box: Send is 50 px inside it left and
		 * right, starts 125 px above its bottom and is 29 px tall. Pasp sits 10 px below Send with
		 * the same width and height.
		 */
		int aBtnSend = aSvitok + 50;
		int bBtnSend = dSvitok - 125;
		int cBtnSend = cSvitok - 50;
		int dBtnSend = bBtnSend + 29;
		int aBtnPasp = aBtnSend;
		int bBtnPasp = dBtnSend + 10;
		int cBtnPasp = cBtnSend;
		int dBtnPasp = bBtnPasp + 29;
		int[] Ta;
		int[] Tb;
		int[] Tc;
		int[] Td;
		int[] Ka;
		int[] Kb;
		int[] Kc;
		int[] Kd;
		int KnopL;
		int KnopH;
		int xBtn7;
		int yBtn7;
		int xBtn8;
		int yBtn8;
		int LeftK_X;
		int RightK_X;
		int aPopupMenu1;
		int bPopupMenu1;
		int cPopupMenu1;
		int dPopupMenu1;
		int aPopupClose1;
		int bPopupClose1;
		int cPopupClose1;
		int dPopupClose1;
		int aAdv1But;
		int bAdv1But;
		int cAdv1But;
		int dAdv1But;
		int aAdv2But;
		int bAdv2But;
		int cAdv2But;
		int dAdv2But;
		int aAdv3But;
		int bAdv3But;
		int cAdv3But;
		int dAdv3But;
		int aAdv4But;
		int bAdv4But;
		int cAdv4But;
		int dAdv4But;
		int aHelp;
		int bHelp;
		int cHelp;
		int dHelp;
		int aStat;
		int bStat;
		int cStat;
		int dStat;
		int aKeyL;
		int bKeyL;
		int cKeyL;
		int dKeyL;
		int aMyAdv;
		int bMyAdv;
		int cMyAdv;
		int dMyAdv;
		int aEarth;
		int bEarth;
		int cEarth;
		int dEarth;
		int aAcc;
		int bAcc;
		int cAcc;
		int dAcc;
		int aBtnLike;
		int bBtnLike;
		int cBtnLike;

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				boolean DoIt = true;
				touchX = event.getX();
				touchY = event.getY();

				MyStop = 0;
				int W = getMeasuredWidth();
				int H = getMeasuredHeight();

				// On screen -1 the height is cut into fifths: a tap in the second fifth turns slow
				// mode off, and a tap in the fourth fifth turns it on. Both then go to the main
				// menu.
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

				// The top band (1/20 to 3/20 of the height) opens the pay link only when the
				// licence is not online and LicStat is at least 2. Otherwise DoIt stays true and
				// the tap falls through.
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

				// A fresh 12-slot TCards1 is built on every touch.
				TCards1  Cards1 = new TCards1();
				Cards1.CaI = new String[12];
				Cards1.CaJ = new byte[12];
				Cards1.CaK = new byte[12];

				if (DoIt & Mode == 6 & (touchX > aAcc) & (touchX < cAcc) & (touchY > bAcc) & (touchY < dAcc)) {
					DoIt = false;
					Mode = ModeAcc;
					Zv_Sound(S_OpenFo);
					// Only account screen 21 needs the macc layout here. Screens 22 to 24 are
					// drawn by this view.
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
				// Any tap on the planet screen that no read-tab claimed leaves it.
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
					// Univers starts as spaces of the same length as NewName so setCharAt can fill
					// every position.
					for (int i = 1; i <= NewName.length(); i++) {
						blank = blank + " ";
					}
					StringBuffer Univers = new StringBuffer(blank);
					Boolean Zapret = true;
					// Names of zero or one character keep Zapret true, so they end up as NAME0
					// after the copy below.
					if (NewName.length() <= 1) {
						NewName = NAME0;
					} else {
						// Недопустимые символы имени заменяются на '_'
						for (int i = 1; i <= NewName.length(); i++) {
							// A character is replaced by '_' (code 95) when GoodSymbol2 returns 0
							// or 2. Any other result keeps the character and clears Zapret. A name
							// made only of rejected characters becomes NAME0. Example: "a!" keeps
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

					// OWasLike is set only after a good server write, so a failed like can be
					// tried again.
					GAMES.ServerWriteStat2(1, NewName);
					if (GAMES.WTGood) {
						OWasLike = true;
						SaveChampions();
						Zv_Sound(S_ToMenK);
						invalidate();
					} else Zv_Sound(S_Wrongs);
				}// Лайк
				// On the rating screen, any tap outside the like button closes it.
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
					// Twenty taps in a row on the caption reset the licence to demo and store
					// "Sample-User". A tap anywhere else on screen 6 sets the counter back to
					// zero.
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
				// The connection counts as failed while WTPlaceX is "-1" or the no-connect text.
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
					// An ad is shown only when leaving menu 5, Unity Ads is ready, ads are
					// enabled, LicStat is at least 1 and the licence is not online.
					if (ModeMenu == 5 && UnityAds.isReady() & GAMES.ShowAdv & GAMES.LicStat >= 1 & !GAMES.LicOnLine) UnityAds.show(MainActivity.this);
					// Leaving menu 4 goes on to the send screen (menu 5) with the place reset to
					// "-1", unless in demo mode. Every other menu goes back to menu 1.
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
					// Math.random()*2+1 lies in [1,3), so the cast gives 1 or 2 with equal odds.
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
					// W_L cycles 0, 1, 2.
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
					// O_Speed cycles 1 to 15.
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
					// argument, so the back is reloaded together with the face set.
					if (O_CardSet >= 8) O_CardSet = 1;
					CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName());
					CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), false, O_CardSet >= 4 ? true : false);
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
					// O_CardBack cycles 1 to 21.
					if (O_CardBack >= 22) O_CardBack = 1;
					CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), false, O_CardSet >= 4 ? true : false);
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
					// Backgrounds are three blocks of seven: 1-7, 8-14 and 15-21. Adding 7 moves
					// to the same slot in the next block and wraps from the last block to the
					// first. Example: 17+7=24, and 24-21=3.
					O_BG = O_BG + 7;
					if (O_BG >= 22) O_BG = O_BG - 21;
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
					// Steps to the next background inside the current block and wraps within it.
					// Example: 7 goes to 8 and becomes 1, 14 goes to 15 and becomes 8, 21 goes to
					// 22 and becomes 15.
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
				// The left arrow works on options pages 2 to 5 and the right arrow on pages 1 to
				// 4, so NOpt stays within 1 to 5.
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
					// A slot still holding the novice name, or any slot in demo mode, goes to name
					// entry first (main layout, Mode 4).
					if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}
					// The game counter is raised, then the stored copy is written with this slot
					// shown as a fresh novice with zeros. Memory is restored afterwards, so the
					// running name and score live only in memory until the game ends.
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
				// Player slot 3 starts a local game only while AcOpen is 2 or less. At AcOpen 3
				// the same button starts an account game (next branch).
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
						// The account is charged up front: Kon goes up by MaxNet and the rating is
						// lowered before play, while KonL and Score are stored as zero. If the
						// save fails, Kon and Rating are rolled back. KonL and Score are always
						// put back in memory.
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
					// An account game starts only if both the read and the save succeeded.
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
						& (touchY > HKoloda(1, KolR))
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
					// LKoIm holds the left x of each card in hand, from index 1 up to Kol_Cards+1.
					// Each card takes the span up to the next card's left edge, and the last card
					// takes its full WCard width. Slots marked "##" cannot be picked.
					int[] LKoIm = DrawCardsHelp(Ka[4], Kc[4], Kb[4], Kol_Cards[4]);
					Num_Click = 0;
					for (int i = 1; i <= Kol_Cards[4]; i++) {
						if ((touchX >= LKoIm[i]) & (touchX <= LKoIm[i + 1] - 1) & !cards_i[4][i].equals("##")) {
							Num_Click = (byte) i;
						}
					}
					if ((touchX >= LKoIm[Kol_Cards[4]]) & (touchX <= LKoIm[Kol_Cards[4]] + WCard - 1) & !cards_i[4][Kol_Cards[4]].equals("##")) {
						Num_Click = (byte) Kol_Cards[4];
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
				// Ending a game is allowed for local play at any time, but for an account game
				// only once Pula has reached MaxNet.
				if (DoIt & Mode == 1 & (touchX > xBtn8) & (touchX < xBtn8 + KnopL) & (touchY > yBtn8) & (touchY < yBtn8 + KnopH) & (XX == 6) & (!GAMES.AcGameOn | Pula == MaxNet & GAMES.AcGameOn)) {
					DoIt = false;
					Mode = 6;
					FirstInMenu = true;
					Zv_Sound(S_OpenFo);
					CARDS.NMouse = 0;
					// Res is saved before the score is added in, because the sound chosen
					// afterwards depends on the result of this game alone.
					int SaveRes = Res;
					GAMES.NullStat();
					GAMES.Stat[1] = Pula;
					// Stat[2] marks a completed session: MaxKons games reached locally (not demo),
					// or the account's KonL plus MaxNet reaching MaxKons.
					if (Kon[NPlayer] >= MaxKons & !GAMES.AcGameOn & !GAMES.Demo | CARDS0.AcGame.KonL + MaxNet >= MaxKons & GAMES.AcGameOn)
						GAMES.Stat[2] = 1;

					if (Res > 0) GAMES.Stat[3] = Res;
					if (Res < 0) GAMES.Stat[4] = -Res;
					GAMES.ServerWriteStat3(GAMES.Stat);
					Boolean ACCOUNT = GAMES.AcOpen == 3 & GAMES.AcGameOn ? true : false;
					if (ACCOUNT) {
						// These are computed before the re-read, because UsersReadGameCARDS
						// replaces AcGame.
						int NewRes = Res + CARDS0.AcGame.Score;
						int NewKonL = CARDS0.AcGame.KonL + MaxNet;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
						Boolean SaveGood = false;
						if (CARDS0.WTGood) SaveGood = true;
						if (SaveGood) {
							// This is a full snapshot so that every field can be rolled back if
							// the save fails.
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
							// When a session completes, Best is raised if beaten, Sessions goes up
							// by one, and KonL and Score start over at zero. Otherwise KonL and
							// Score carry over. Example: KonL 36 with MaxNet 4 reaches 40, which
							// equals MaxKons, so the session closes.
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
						// After a failed save the account drops to AcOpen 1 and the message is
						// shown. The game is ended anyway.
						if (!SaveGood) {
							Toast.makeText(getApplicationContext(), GetStr("L_AcMes1_", W_L), Toast.LENGTH_LONG).show();
							GAMES.AcOpen = 1;
						}
						GAMES.AcGameOn = false;
						// A completed account session takes the profile into the send screen (menu
						// 5) with the session total as Res.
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
						// The top three is kept in order. A score equal to an existing place goes
						// above it, and the lower places shift down one. A score below third place
						// gives NewMesto 0 and changes nothing.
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

							// The finished player's slot goes back to novice, but country, city
							// and sex are kept for the next run.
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
							// Menu 4 follows a completed local session. From there, leaving goes
							// to the send screen unless in demo mode.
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
					// This is the android.text clipboard service. The copied text is the nick, a
					// '#', and the localized suffix.
					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard.setText(GAMES.AcUser.Nick + "#" + GetStr("L_AcDiDsAdd_", W_L));
					String url = GAMES.LinkYandex;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (DoIt & Mode == 24 & (touchX > aAcDiDs2) & (touchX < cAcDiDs2) & (touchY > bAcDiDs2) & (touchY < dAcDiDs2)) {
					// A purchase is tried only with a nonzero price, enough balance in R04, AcOpen
					// at 2 or more, and no online licence.
					if (GAMES.Price != 0 & GAMES.AcUser.R04 >= GAMES.Price & GAMES.AcOpen >= 2 & !GAMES.LicOnLine) {
						DoIt = false;
						Zv_Sound(S_OpenFo);
						// Читаем ДиДсы
						GAMES.UsersReadDiDs();
						Boolean SaveGood = GAMES.WTGood;
						int Sve = 0;
						// ResultPOST must hold a decimal integer here, otherwise parseInt throws
						// NumberFormatException.
						if (SaveGood) Sve = Integer.parseInt(GAMES.ResultPOST);
						// Читаем Лицензии
						String DiDs = GAMES.UsersReadLics(N_G <= 80 ? true : !true);
						Boolean LicsGood = GAMES.WTGood;

						Boolean LicUK = false;
						// Each game owns one character, at index N_G-1 in the first string or
						// N_G-81 in the second. "Y" means owned. With N_G=84 this is index 3 of
						// the second string. Strings shorter than 80 are treated as not owned.
						if (LicsGood & DiDs.length() >= 80 & N_G <= 80) LicUK = DiDs.substring(N_G - 1, N_G).equals("Y") ? true : false;
						if (LicsGood & DiDs.length() >= 80 & N_G >= 81) LicUK = DiDs.substring((N_G - 1 - 80), (N_G - 80)).equals("Y") ? true : false;
						// The freshly read balance replaces R04 before it is checked again.
						if (SaveGood) GAMES.AcUser.R04 = Sve;
						// Payment goes ahead only when both reads succeeded, the balance still
						// covers the price, and the game is not already owned.
						if (GAMES.AcUser.R04 >= GAMES.Price & SaveGood & LicsGood & !LicUK) {
							GAMES.UsersSaveDiDs(-GAMES.Price);
							Boolean PayGood = GAMES.WTGood;
							// The character at this game's index is set to "Y" and the rest of the
							// string is kept. Example for N_G=84: substring(0,3)+"Y"+substring(4).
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
							// The online licence is granted only when both the payment and the
							// licence save succeeded.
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
				// The error-exit button is 190 by 29 px from xBtnEr, yBtnEr.
				if (Mode == 0)   if (DoIt & (touchX > xBtnEr) & (touchX < xBtnEr + 190) & (touchY > yBtnEr) & (touchY < yBtnEr + 29)) {
					DoIt = false;
					System.exit(Res);
				}// Error Exit

				// The view is redrawn only when some branch took the tap.
				if (!DoIt) invalidate();
			}
			// Always true, so every touch is consumed by this view.
			return true;
		}

		/**
		 * This holds 12 slots of parallel per-card data, CaI, CaJ and CaK, plus KolC.
		 */
		class TCards1 {
			public String[] CaI;
			public byte[] CaJ;
			public byte[] CaK;
			public byte KolC;
		}

		class TCards2 {
			public boolean Bo;
			public String Str;
		}

	}


	/**
	 * All callbacks are empty, so ad events have no effect on game state.
	 */
	private class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsReady(String s) {

		}

		@Override
		public void onUnityAdsStart(String s) {

		}

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}

}
