package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	String NOCONNECT0 = "No Connect";
	
	byte W_L = 0;				// 0 = En, 1 = Ru ...
	
	public class GraphicsView extends View {
		
			Bitmap BMBG;
			Bitmap BMClock;
			Bitmap BMStat;
			Bitmap BMSvitok;
			Bitmap BMWTEarth;
			int Hi;
			int Wi;
			int aWTSv, bWTSv, cWTSv, dWTSv;
			int aBtnLike, bBtnLike, cBtnLike, dBtnLike;
			int aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn;
			int aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc;
			int aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo;
			String[][] Cham;
			int xBtnEr, yBtnEr;
			boolean OWasLike;
		
			public Bitmap DrawReadWT(Bitmap BMIn, byte State) {
				String K;
				
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				c.drawBitmap(GraphicsView.this.BMBG, (Rect) null, new Rect(0, 0, this.Wi, this.Hi), paint);
				Matrix mat = new Matrix();
				mat.postRotate(90);
				Bitmap Sv = Bitmap.createBitmap(this.BMSvitok, 0, 0, this.BMSvitok.getWidth(), this.BMSvitok.getHeight(), mat, true);
				c.drawBitmap(Sv, (Rect) null, new Rect(this.aWTSv, this.bWTSv, this.cWTSv, this.dWTSv), paint);
				Sv.recycle();
				
				// Unknown table selected: fall back to table 2
				boolean X2 = (GAMES.ShowWindows!=1);
				X2 = X2 && (GAMES.ShowWindows!=2);
				X2 = X2 && (GAMES.ShowWindows!=3);
				// Any value of GAMES.ShowWindows other than 1, 2 or 3 is written back as 2 here,
				// so every later branch sees a valid table and exactly one of the three highlight
				// frames below is drawn.
				if (X2) GAMES.ShowWindows=2;
				
				
				// Three 40x40 icons sit on one row 50 units below the scroll top: the Lo icon ends
				// 175 units in from the left edge, the An and Ac icons end 175 and 125 units in
				// from the right edge, so An is left of Ac with a 10 unit gap.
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
				c.drawBitmap(BM, (Rect) null, new Rect(aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo), paint);
				BM.recycle();
				
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.and128);
				c.drawBitmap(BM, (Rect) null, new Rect(aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn), paint);
				BM.recycle();
				
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
				c.drawBitmap(BM, (Rect) null, new Rect(aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc), paint);
				BM.recycle();
				
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(-65536);
				paint.setStrokeWidth((float) P(2));
				
				// The frame is 3 units larger than the icon on every side, so a 40 unit icon gets
				// a 46 unit outline with corner radius 5.
				if (GAMES.ShowWindows==1) c.drawRoundRect(new RectF(aReadWTLo-P(3), bReadWTLo-P(3), cReadWTLo+P(3), dReadWTLo+P(3)), (float) P(5), (float) P(5), paint);
				if (GAMES.ShowWindows==2) c.drawRoundRect(new RectF(aReadWTAn-P(3), bReadWTAn-P(3), cReadWTAn+P(3), dReadWTAn+P(3)), (float) P(5), (float) P(5), paint);
				if (GAMES.ShowWindows==3) c.drawRoundRect(new RectF(aReadWTAc-P(3), bReadWTAc-P(3), cReadWTAc+P(3), dReadWTAc+P(3)), (float) P(5), (float) P(5), paint);
				
				// Tables 2 and 3 are both served by the world branch; the table number is passed
				// to the server reads so each gets its own data, while table 1 uses the local Cham
				// array instead.
				if (GAMES.ShowWindows!=1) { // Lo
				// State 1 draws only the clock and title; the network calls are made only in State
				// 2, so this first pass returns without waiting on the server.
				if (State == 1) {
					c.drawBitmap(this.BMClock, (Rect) null, new Rect(this.Wi / 2 - P(15), P(200), (this.Wi / 2) + P(15), P(200) + P(30)), paint);
					c.drawBitmap(this.BMWTEarth, (Rect) null, new Rect(this.aWTSv+P(20), this.bWTSv+P(20), this.aWTSv+P(20)+P(60), this.bWTSv+P(20)+P(60)), paint);
					BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, this.Wi, P(110), (byte) 4);
				}
				if (State == 2) {
					// GAMES.WTGood is checked right after this read and again after
					// ServerReadTop10, so the second check reflects the top ten read, not the
					// count read.
					K = GAMES.ServerReadKols(GAMES.ShowWindows);
					// The label resource is picked by language suffix, so with W_L = 1 the name
					// looked up is "L_WTAll_1"; a suffix with no matching string makes
					// getIdentifier return 0 and getString fail.
					if (GAMES.WTGood) BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("L_WTAll_" + W_L, "string", MainActivity.this.getPackageName())) + " " + K, P(20), Color.MAGENTA, 0, this.Wi, this.bWTSv+P(320), (byte) 1);
					if (!GAMES.WTGood) BMIn = MyWrite(BMIn, MainActivity.this.NOCONNECT0, P(20), Color.MAGENTA, 0, this.Wi, this.bWTSv+P(320), (byte) 1);
					c.drawBitmap(this.BMWTEarth, (Rect) null, new Rect(this.aWTSv+P(20), this.bWTSv+P(20), this.aWTSv+P(20)+P(60), this.bWTSv+P(20)+P(60)), paint);
					BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, this.Wi, this.bWTSv+P(80), (byte) 4);
					GAMES.ServerReadTop10(GAMES.ShowWindows);
					if (GAMES.WTGood) {
					// Rows 1 to 10 are read, so the GAMES.WT arrays must hold at least 11 entries;
					// a nick of "#" marks an empty slot and its whole row is skipped, leaving a
					// blank line rather than shifting later rows up.
					for (int i=1; i<=10; i++) {
						if (!(GAMES.WTNick[i].equals("#"))) {
						// Each row is 22 units below the previous one, so row 1 has its baseline
						// at 112 and row 10 at 310 below the scroll top; the medal box starts 15
						// units above the baseline and is 18 high.
						BMIn = MyWrite(BMIn, GAMES.WTPlace[i] + ".", P(16), Color.RED, this.aWTSv+P(90), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = DrawMW(BMIn, GAMES.WTR07[i], this.aWTSv+P(120), this.bWTSv+P(90-15+22*i), this.aWTSv+P(138), this.bWTSv+P(90-15+22*i+18));
						BMIn = MyWrite(BMIn, GAMES.WTNick[i] + " ", P(16), Color.RED, this.aWTSv+P(140), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = MyWrite(BMIn, GAMES.WTCountry[i] + " ", P(16), Color.RED, this.aWTSv+P(280), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						BMIn = MyWrite(BMIn, GAMES.WTCity[i] + " ", P(16), Color.RED, this.aWTSv + P(440), this.Wi, this.bWTSv+P(90+22*i), (byte) 5);
						// Score is the only column anchored on its right end, 95 units in from the
						// scroll right edge, so long scores grow to the left.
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
					// Cham is read from index 1, so rows 1 to 3 and columns 1 and 2 must exist;
					// column 1 is aligned left and column 2 right, on rows 70 units apart.
					BMIn = MyWrite(BMIn, Cham[1][1], P(32), Color.RED, this.aWTSv+P(120), 0, this.bWTSv+P(160), (byte) 5);
					BMIn = MyWrite(BMIn, Cham[2][1], P(32), Color.RED, this.aWTSv+P(120), 0, this.bWTSv+P(230), (byte) 5);
					BMIn = MyWrite(BMIn, Cham[3][1], P(32), Color.RED, this.aWTSv+P(120), 0, this.bWTSv+P(300), (byte) 5);

					BMIn = MyWrite(BMIn, Cham[1][2], P(32), Color.RED, 0, this.cWTSv-P(120), this.bWTSv+P(160), (byte) 6);
					BMIn = MyWrite(BMIn, Cham[2][2], P(32), Color.RED, 0, this.cWTSv-P(120), this.bWTSv+P(230), (byte) 6);
					BMIn = MyWrite(BMIn, Cham[3][2], P(32), Color.RED, 0, this.cWTSv-P(120), this.bWTSv+P(300), (byte) 6);
					
				}
				return BMIn;
			}			
			
			/**
			 * Same two pass scheme as the top ten screen: State 1 shows the clock, State 2 reads
			 * the statistics from the server and draws them.
			 */
			public Bitmap DrawStat(Bitmap BMIn, byte State) {
				
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				c.drawBitmap(GraphicsView.this.BMBG, (Rect) null, new Rect(0, 0, this.Wi, this.Hi), paint);
				Matrix mat = new Matrix();
				mat.postRotate(90);
				Bitmap Sv = Bitmap.createBitmap(this.BMSvitok, 0, 0, this.BMSvitok.getWidth(), this.BMSvitok.getHeight(), mat, true);
				c.drawBitmap(Sv, (Rect) null, new Rect(this.aWTSv, this.bWTSv, this.cWTSv, this.dWTSv), paint);
				Sv.recycle();
				c.drawBitmap(this.BMStat, (Rect) null, new Rect(this.aWTSv+P(30), this.bWTSv+P(30), this.aWTSv+P(30) + P(40), this.bWTSv+P(30) + P(40)), paint);
				
				BMIn = MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, this.Wi, P(110), (byte) 4);
				
				if (State == 1) {
					c.drawBitmap(this.BMClock, (Rect) null, new Rect(this.Wi / 2 - P(15), P(200), (this.Wi / 2) + P(15), P(200) + P(30)), paint);
				}
				if (State == 2) {
					GAMES.ServerReadStat();
					if (GAMES.WTGood) {
						BMIn = MyWrite(BMIn, GetStr("L_Stat1_", W_L), P(16), Color.RED, this.aWTSv+P(100), this.Wi, this.bWTSv+P(112), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat2_", W_L), P(16), Color.RED, this.aWTSv+P(100), this.Wi, this.bWTSv+P(134), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat3_", W_L), P(16), Color.argb(255, 0, 128, 0), this.aWTSv+P(100), this.Wi, this.bWTSv+P(156), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat4_", W_L), P(16), Color.argb(255, 0, 128, 0), this.aWTSv+P(100), this.Wi, this.bWTSv+P(178), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat5_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(200), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat6_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(222), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat7_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(244), (byte) 5);
						BMIn = MyWrite(BMIn, GetStr("L_Stat8_", W_L), P(16), Color.BLUE, this.aWTSv+P(100), this.Wi, this.bWTSv+P(266), (byte) 5);
						// Values are right aligned 115 units in from the scroll right edge and
						// share the baseline of the matching label above, 22 units per row
						// starting at 112.
						BMIn = MyWrite(BMIn, GAMES.Stat1+"", P(16), Color.RED, 0, this.cWTSv-P(115), this.bWTSv+P(112), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat2+"", P(16), Color.RED, 0, this.cWTSv-P(115), this.bWTSv+P(134), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat3+"", P(16), Color.argb(255, 0, 128, 0), 0, this.cWTSv-P(115), this.bWTSv+P(156), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat4, P(16), Color.argb(255, 0, 128, 0), 0, this.cWTSv-P(115), this.bWTSv+P(178), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[1]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(200), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[2]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(222), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[3]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(244), (byte) 6);
						BMIn = MyWrite(BMIn, GAMES.Stat[4]+"", P(16), Color.BLUE, 0, this.cWTSv-P(115), this.bWTSv+P(266), (byte) 6);
						
						// The like button is drawn only after a good read; the last argument is
						// false once OWasLike is set.
						BMIn = DrawButton(BMIn, aBtnLike, bBtnLike, cBtnLike, dBtnLike, GetStr("L_Like_", W_L), "", "", "red", 0, !OWasLike);
					} else {
						BMIn = MyWrite(BMIn, MainActivity.this.NOCONNECT0, P(20), Color.RED, 0, this.Wi, this.bWTSv+P(170), (byte) 1);
					}
				}
								
				return BMIn;
			}
			
			/**
			 * Unlike the other screens, positions and text size here are raw numbers not passed
			 * through P, and the button is 190 by 29 centred horizontally, so with Wi = 480 it
			 * spans 145 to 335.
			 */
			public Bitmap DrawError(Bitmap BMIn) {
				xBtnEr = (Wi-190)/2;
				yBtnEr = 120;
				
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);

				c.drawBitmap(BMBG, (Rect) null, new Rect(0, 0, this.Wi, this.Hi), paint);
				
				
				BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error1", "string", MainActivity.this.getPackageName())), 14, -256, 0, this.Wi, 30, (byte) 1);
				BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error2", "string", MainActivity.this.getPackageName())), 14, -256, 0, this.Wi, 55, (byte) 1);
				BMIn = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error3", "string", MainActivity.this.getPackageName())), 14, -256, 0, this.Wi, 80, (byte) 1);

				BMIn = DrawButton(BMIn, xBtnEr, yBtnEr, (xBtnEr+190), (yBtnEr+29), "Ok", "", "", "red", 0, true);
				
				return BMIn;
			}
	}
}
