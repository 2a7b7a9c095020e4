package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import ru.solberen.units.CARDS;

public class MainActivity extends Activity{
	public class GraphicsView extends View {
		Bitmap BMR29L;//red29
		Bitmap BMR29R;
		Bitmap BMR29T;
		Bitmap BMG29L;//green29
		Bitmap BMG29R;
		Bitmap BMG29T;
		Bitmap BMY29L;//yellow
		Bitmap BMY29R;
		Bitmap BMY29T;
		Bitmap BMN29L;//navy29
		Bitmap BMN29R;
		Bitmap BMN29T;
		Bitmap BMO29L;//orang29
		Bitmap BMO29R;
		Bitmap BMO29T;
		Bitmap BMV29L;//violet29
		Bitmap BMV29R;
		Bitmap BMV29T;
		Bitmap BMA29L;//aqua29
		Bitmap BMA29R;
		Bitmap BMA29T;
		Bitmap BMR00B;
		
		Bitmap BMSayPl_B;
		Bitmap BMSayPl_G;
		Bitmap BMSayPl_R;
		Bitmap BMSayPl_Y;
		Bitmap BMSayPl_V;
		Bitmap BMPopupMenu;
		Bitmap BMPopupClose;
		Bitmap BMWTMan;
		Bitmap BMWTWoman;
    	private Paint paint;
		int aPopupMenu1,bPopupMenu1,cPopupMenu1,dPopupMenu1;
		int aPopupMenu2,bPopupMenu2,cPopupMenu2,dPopupMenu2;
		int aPopupClose1,bPopupClose1,cPopupClose1,dPopupClose1;
		int aPopupClose2,bPopupClose2,cPopupClose2,dPopupClose2;	
		/**
		 * Cards are numbered from 1 to KolC; index 0 of CardsI and of the layout array is never
		 * read, so both need at least KolC+1 entries.
		 */
		public Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,boolean Test, int Wh, byte KolC) {
			int[] h = new int [12];
			for (int i = 1; i <= 11; i++) h[i] = 0;
			int[] LKoIm=DrawCardsHelp(Ka[Wh],Kc[Wh],Kb[Wh],KolC);
			
			// Test forces the face-up drawing even when Open is false; otherwise every card is
			// drawn face down.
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
		int[] Ka;
		int[] Kb;
		int[] Kc;
		int[] Sa;
		int[] Sb;
		int[] Sc;
		int[] Sd;
		float KK;
		/**
		 * Kak 1-3 treat y as the top of the text and 4-6 as its baseline; 1/4 centre between x1
		 * and x2, 2/5 start at x1, 3/6 end at x2. Any other Kak draws nothing.
		 */
		public Bitmap MyWrite(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,byte Kak) {
			Canvas c = new Canvas(BMIn);
			paint = new Paint();
		    paint.setAntiAlias(true);
		    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		    paint.setTextSize(Size);	    
		    paint.setColor(MyColor);
		    Rect bounds = new Rect(0,0,0,0);
		    paint.getTextBounds(S, 0, S.length(), bounds);
		    // For example, x1=0, x2=100 and a 40 px wide text start at x=30.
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
			if (MyColor == 0xFFFF0000) Col = Color.argb(255, 128, 0, 0);
			if (MyColor == 0xFF00FF00) Col = Color.argb(255, 0, 128, 0);
			if (MyColor == 0xFFFFFF00) Col = Color.argb(255, 128, 128, 0);
			if (MyColor == 0xFF00FFFF) Col = Color.argb(255, 0, 128, 128);
			if (MyColor == 0xFF0000FF) Col = Color.argb(255, 0, 64, 128);
		    // The shadow goes first, shifted 2 px right and down, so the main text ends up on top
		    // of it.
		    BMIn=MyWrite(BMIn,S,Size,Col,x1+2,x2+2,y+2,Kak);
		    BMIn=MyWrite(BMIn,S,Size,MyColor,x1,x2,y,Kak);
		    return BMIn;
		}
		/**
		 * W1 and H1 are the right and bottom edges, not a width and height.
		 */
		public Bitmap DrawButton(Bitmap BMIn,int x,int y,int W1,int H1,String S1,String S2,String S3,String Col,int Flag,boolean Enabled) {	
			int W=W1-x;
			int H=H1-y;
			Canvas c = new Canvas(BMIn);
			// An unknown Col keeps the red images.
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
			
			// The end caps are a third of the height, rounded up to even: H=30 gives 10, H=33
			// gives 11, then 12.
			int j=(int)(H/3.0);
			if ((j % 2)==1) j=j+1;//делаем четным размер картинки
			
			c.drawBitmap(BMLL, null, new Rect(x,y,x+j,y+H), paint);//left
			c.drawBitmap(BMRR, null, new Rect(x+W-j*1,y,x+W,y+H), paint);//right
			c.drawBitmap(BMTT, null, new Rect(x+j,y,x+W-j,y+H), paint);//top	

		    paint.setAntiAlias(true);
		    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		    float F=15*KK;
		    paint.setTextSize(F);
		    // From here on F is 0.6 of the text size and is used as the text height for vertical
		    // centring. With KK=1 and H=30 that is size 15, F=9, baseline at y+19.5.
		    F=6*F/10.0F;
		    if (Enabled) {
		    	paint.setColor(Color.YELLOW);
		    } else {
		    	paint.setColor(Color.LTGRAY);
		    }
		    Rect bounds = new Rect(0,0,0,0);
		    if (Flag==0) {
			    paint.getTextBounds(S1, 0, S1.length(), bounds);
			    c.drawText(S1,x+(W-bounds.width())/2,y+(H-F)/2+F, paint);//по центру
		    }
		    if (Flag==1) {
		    	// Two-part buttons always use white text, whatever Enabled says.
		    	paint.setColor(Color.WHITE);
			    paint.getTextBounds(S2, 0, S2.length(), bounds);
			    c.drawText(S1,x+P(40),y+(H-F)/2+F, paint);//лево
			    c.drawText(S2,x+W-P(40)-bounds.width(),y+(H-F)/2+F, paint);//право
		    }
		    // S1 goes at the left, S3 at the right edge and S2 in a column 100*KK from the right.
		    // Flag values other than 0-2 draw no text.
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
			// An empty text draws neither bubble nor text. A colour code with no image still draws
			// the text.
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
				// The size steps down from 12*KK to 10*KK to 8*KK; at 8*KK the text is drawn even
				// if it is still wider than 150*KK.
				if (bounds.width()>150*KK) {
					paint.setTextSize(10*KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				if (bounds.width()>150*KK) {
					paint.setTextSize(8*KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				// Centres the text inside the bubble rectangle Sa..Sc by Sb..Sd.
				c.drawText(WSay,Sa[Wh]+(Sc[Wh]-Sa[Wh]-bounds.width())/2, Sb[Wh]+(Sd[Wh]-Sb[Wh]-bounds.height())/2+bounds.height()-1, paint);
			}
			return BMIn;
		}
		public Bitmap Popup(Bitmap BMIn) {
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
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
		    paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// Any S other than "M" or "W" leaves the bitmap unchanged.
			if (S.equals("M")) c.drawBitmap(BMWTMan, null, new Rect(x1,y1,x2,y2), paint);
			if (S.equals("W")) c.drawBitmap(BMWTWoman, null, new Rect(x1,y1,x2,y2), paint);
			return BMIn;
		}
	}
}
