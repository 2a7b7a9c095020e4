package ru.solberen.g31;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.View;

public class MainActivity extends Activity {

	private SoundPool Sounds;												// Звуки


	
	public class GraphicsView extends View {

		// Кусок игрового поля		
	    int[] Ta = {0, 23, 23, 23, 23};
	    /**
	     * These arrays are indexed 1-4, with entry 0 unused. Each index n describes one rectangle:
	     * left Ta[n], top Tb[n], right Tc[n], bottom Td[n]. Every rectangle is 155 by 60, and they
	     * are stacked 65 apart.
	     */
	    int[] Tb = {0, 125, 190, 255, 320};										// Табло текущей игры
	    int[] Tc = {0, 178, 178, 178, 178};
	    int[] Td = {0, 185, 250, 315, 380};		
	    
	    int Za = 623, Zb = 125, Zc = 778, Zd = 185;			// Для размещения счётчика Вистов
	    
	    // Сиденья игроков		
		int[] Ka = {0, 20, 280, 540, 200};
		/**
		 * Index 4 is the lower seat, at (200,341)-(600,437). Indices 1-3 are three 240-wide seats
		 * along the top edge.
		 */
		int[] Kb = {0, 2, 2, 2, 341};
		int[] Kc = {0, 260, 520, 780, 600};
		int[] Kd = {0, 98, 98, 98, 437};
	    
	    // Красивости на кнопке скроллера
		int[] Sa = {0, 60, 320, 580, 320};
		int[] Sb = {0, 102, 102, 102, 320};									
		int[] Sc = {0, 220, 480, 740, 480};
		int[] Sd = {0, 122, 122, 122, 340};									
		int KnopL = 140;
    	int KnopH = 29;
	    /**
	     * The button is centred on x=700: 700 - 140/2 = 630. The second button sits directly below
	     * the first, at y = 342 + 29 = 371.
	     */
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
         * yOpens must stay the same length as xOpens, 31 entries. Entries 1-15 are at QY=121 and
         * entries 16-30 are at QY+98=219.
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
         * This bottom edge is taken from bPopupMenu1, not from bPopupClose1. Both are 390, so the
         * rectangle is the same; if either one changes, the two will differ.
         */
        int dPopupClose1 = bPopupMenu1 + 44;
        int aPopupClose2 = aPopupClose1 + 13;						// Позиция иконки X
        int bPopupClose2 = bPopupClose1 + 10;
        int cPopupClose2 = aPopupClose2 + 24;
        /**
         * Like dPopupClose1, this value depends on the menu icon's row (bPopupMenu2) rather than
         * on bPopupClose2.
         */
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
		int bHelp = 10;											
		/**
		 * Each of these icons is a 40 by 40 square whose corners are derived from its top-left
		 * point. Moving the a/b values moves the whole square.
		 */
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
        boolean PleaseWait = true;
        float KK=1, KKG=1, KKV=1;
        /**
         * 71 by 96 is the base card size in pixels.
         */
        int WCard=71, HCard=96;	

     // процедурные переменные
        String [][] Cham = new String[4][3];
        int Scores [] = new int[4];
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
        /**
         * cards_i, cards_j and cards_k run in parallel: the first index is the player and the
         * second is the position in that player's hand, with up to 12 slots.
         */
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
        String MAST ="";
        int NMenu = 1;     
        String Test = "",Test1 = "",Test2 = "",Test3 = "",Test4 = "";
       
    //настройки
		boolean O_SoundW = true;									// 3 Позиция (можно звук включить?)
		byte O_Speed = 10;											// 4 Позиция 
		byte O_BG = 16;												// 5 Позиция
		byte O_CardSet = 1;											// 6 Позиция
		byte O_CardBack = 4;
		boolean O31_3 = true;
		boolean O31_Knocker = false;
    
    // старые данные 
    	boolean OWasRun=false;
    	boolean OWasLike=false;		
		int CrushAc = 200;
    	int DeleteKey=0;
    	int NWait=0;
		
		public GraphicsView(Context context) {
			super(context);
		}
		
    //Процедуры и шняга
		
		public void Zv_Sound(int SoundIn){
			// With O_SoundW false this returns without calling Sounds at all.
			if (O_SoundW) {				
				// Both channel volumes are 1, priority is 1, loop is 0 (play once) and rate is 1
				// (normal speed). SoundIn must be an id returned by a load on Sounds.
				Sounds.play(SoundIn, 1, 1, 1, 0, 1);
			}	
		}
    		
    	/**
    	 * WL is a signed byte, so only suffixes from -128 to 127 can be formed, and negative
    	 * values produce names like "M0_-5".
    	 */
    	public String GetStr (String SRes, byte WL){
    		 //Строки из ресурса
    		 //пример: GetStr("M0_",(byte) 10)
    		 //будет взята строка из M0_10
    		return getString(getResources().getIdentifier(SRes+WL,"string", getPackageName()));    		
    	}

		public Bitmap ShowAcc (Bitmap BMIn, byte LAcOpen){						//LAcOpen: 1 - красная, 2 - жёлтая, 3- зелёная
		    // The Canvas wraps BMIn, so this draws into the caller's bitmap and returns that same
		    // object rather than a new one. BMIn has to be a mutable bitmap.
		    Canvas c = new Canvas(BMIn);	
		    Paint paint = new Paint();
		    paint.setAntiAlias(true);									// Включаем сглаживание
			paint.setDither(true);
			paint.setFilterBitmap(true);
        	Bitmap BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);
        	c.drawBitmap(BM,  null, new Rect(aAcc,bAcc,cAcc,dAcc), paint);
			// A value other than 1, 2 or 3 leaves BM holding the starac128 bitmap, so the lamp
			// step then draws that icon again, scaled into the top-right quarter.
			if (LAcOpen==1) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampr);
			if (LAcOpen==2) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampy);
			if (LAcOpen==3) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampg);
	        // The lamp is drawn into the top-right quarter of the Acc square: with aAcc=750,
	        // bAcc=110 and a side of 40 that is Rect(770,110,790,130).
	        c.drawBitmap(BM, null, new Rect(aAcc+(cAcc-aAcc)/2,bAcc,  cAcc,bAcc+(dAcc-bAcc)/2), paint);
	        return BMIn;
		}
		
		
		
	
	} //graphicsview




}
