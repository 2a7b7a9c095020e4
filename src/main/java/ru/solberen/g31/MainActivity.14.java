package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	private int S_HodsDo;
	private int S_KoBadX;
	private int S_KoGutX;
	private int S_KoloNo;
	private int S_PlMore;
	private int S_TasoKo;
	byte W_L = 0;
	
	public class GraphicsView extends View {
		Bitmap BMBG;
		boolean CanToMenu;
		String CardFly;
		String CardFlyI;
		byte CardFlyJ;
		byte CardFlyK;
		byte FHod;
		int Hi;
		byte Hod;
		byte KKnock;
		byte KolL;
		byte KolR;
		String Koz;
		byte ModeTabs;
		boolean Move;
		byte NHod;
		byte NKnock;
		byte Num_Click;
		byte Num_h;
		byte Number_Hod;
		byte Och;
		byte Och_Bito;
		byte Pula;
		boolean RedItog;
		int Res;
		boolean WasBulk;
		int Wi;
		byte XX;
		byte YY;
		byte ZZ;
		int x_FlyCard;
		int x_FlyFrom;
		int x_FlyTo;
		int y_FlyCard;
		int y_FlyFrom;
		int y_FlyTo;
		boolean TestOpenX = false;
		byte MaxKons = 40;
		byte MaxNet = 4;
		int[] Ka;
		int[] Kb;
		int[] Kc;
		int KnopL;
		int KnopH;
		int xBtn7;
		int yBtn7;
		int xBtn8;
		int yBtn8;
		int LeftK_X;
		int RightK_X;
		int WCard;
		String[][] Players;
		int[] Kon;
		int NPlayer;
		String[] Names;
		int[] Geld;
		int[] Money;
		String[] d;
		byte[] e;
		byte[] q;
		String[][] cards_i;
		byte[][] cards_j;
		byte[][] cards_k;
		byte[] Kol_Cards;
		byte NadoWait;
		String[] CardsIL;
		byte[] CardsJL;
		byte[] CardsKL;
		byte RSort;
		boolean NadoClock;
		byte O_Speed;
		boolean O31_Knocker;
		int NWait;

		class TCards1	{	public String[] CaI;
                        	public byte[] CaJ;
                        	public byte[] CaK;
                        	public byte KolC;
						}
		
		public Bitmap DrawGame(Bitmap BMIn) {  
			 		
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

        	SS71=		getString( getResources().getIdentifier("L_Begin_Kon_" 	+ W_L, "string", getPackageName() ) );
        	SSKn=		getString( getResources().getIdentifier("L_Knock_" 			+ W_L, "string", getPackageName() ) );
        	SS8 =		getString( getResources().getIdentifier("L_Exit_To_Menu_" 	+ W_L, "string", getPackageName() ) );
        	

            // With NadoWait 1 and no slow mode the table is only redrawn for 30 short frames,
            // which gives a pause without blocking the thread for long.
            if (!GAMES.Slow & NadoWait==1) {
            	
            	BMIn=Popup(BMIn);
            	
        		// Рисуем руки
         		for (j=1;j<=4;j++){
         			BMIn=DrawCards(BMIn, cards_i[j], ((j==4)?(true):(false)), TestOpenX, j, Kol_Cards[j]); }

    			for (i=1;i<=4;i++){
         			if (NKnock !=i) { BMIn=SayPlayers(BMIn, Names[i], "y", i); }else{
         												BMIn=SayPlayers(BMIn, Names[i], "r", i); } }
    			
    			for (i=1;i<=4;i++){ BMIn=Tabs(BMIn, i); }
         		BMIn=RKoloda(BMIn); 
         		
         		// Кнопка_7
         		BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSKn, "", "","red", 0, false );
         		// Кнопка_8
         		BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "","red", 0, false );
            			            	         		
         		BMIn=TablizaN1(BMIn);
         		
         		// The pointer animation has 30 frames, 1..30; 0 means it is hidden.
         		if (!GAMES.Slow & CARDS.NMouse != 0)	{ c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
											          CARDS.NMouse ++;
											          if (CARDS.NMouse >= 31){ CARDS.NMouse = 0; } }
         		
         		NWait ++;
         		if (NWait >=30) {NWait =0; NadoWait =0; }
         		
         		if (NadoWait==1) {
         		try { Thread.sleep(3); } catch (InterruptedException e) { } }
         		       		
         		invalidate();
         		
         		return BMIn;
            }
                        
            
            
            // The other NadoWait codes block the thread for a fixed time once, then clear.
            if (NadoWait == 1) { try { Thread.sleep (1000); } catch (InterruptedException e) { }; NadoWait = 0; }
            if (NadoWait == 2) { try { Thread.sleep ( 300); } catch (InterruptedException e) { }; NadoWait = 0; } 
            if (NadoWait == 3) { try { Thread.sleep (2500); } catch (InterruptedException e) { }; NadoWait = 0; }
            

			 // XX 0 is the deal state: YY 1 starts a new series with cleared totals, YY 2 starts
			 // the next round of it.
			 if (XX ==0) {
			  if (YY ==1) { for (i=1; i<=4; i++)  { Geld[i]=0; Money[i]=0; } 
					 			Pula=1; }
                 if(YY==2){  Pula ++;
                 				    if(GAMES.AcGameOn == false){
                 					   // The round counter is kept in Players as text too, and
                 					   // Demo play does not advance it.
                 					   if (GAMES.Demo == false){ Kon[NPlayer] = Kon[NPlayer] + 1; }
                         				      Players[NPlayer][3]=(new StringBuilder(String.valueOf(Kon[NPlayer])).toString());
                 				    } 
				               }
				  Names[1] =  "PC";
				  Names[2] =  "PC";
				  Names[3] =  "PC";
				  if (GAMES.AcGameOn == false)	{Names[4]= (Players[NPlayer][1]); }
				  else 	{Names[4]= (GAMES.AcUser.Nick);	  }
				   b1();
				  for (i=1;i<=4;i++){ cards_i[1][i] = "##"; cards_j[1][i] = 99; cards_k[1][i] = 99; }
				  for (i=1;i<=4;i++){ cards_i[2][i] = "##"; cards_j[2][i] = 99; cards_k[2][i] = 99; }
				  for (i=1;i<=4;i++){ cards_i[3][i] = "##"; cards_j[3][i] = 99; cards_k[3][i] = 99; }
				  for (i=1;i<=4;i++){ cards_i[4][i] = "##"; cards_j[4][i] = 99; cards_k[4][i] = 99; } 

				  // Deal d/e/q 1..12 three per player, 13 becomes the first discard on the left
				  // pile, and Och 14 is the next card to draw.
				  for (i=1;i<=3;i++)  { cards_i[1][i] = d[i];     cards_j[1][i] = e[i];   
					                    cards_k[1][i] = q[i]; }    // сдали 1-го игрока
				  for (i=1;i<=3;i++)  { cards_i[2][i] = d[i+3];   cards_j[2][i] = e[i+3]; 
			                            cards_k[2][i] = q[i+3]; }  // сдали 2-го игрока
				  for (i=1;i<=3;i++)  { cards_i[3][i] = d[i+6];   cards_j[3][i] = e[i+6]; 
		                                cards_k[3][i] = q[i+6]; }  // сдали 3-го игрока
				  for (i=1;i<=3;i++)  { cards_i[4][i] = d[i+9];   cards_j[4][i] = e[i+9];
	                                    cards_k[4][i] = q[i+9]; }  // сдали 4-го игрока
			      
				  for (i=1;i<=4;i++)  { Kol_Cards[i] = 3; }

				  YY=1;	ZZ=0;	Koz="#";   Och_Bito=1;	Num_h=1;
				  Move	=false;		Number_Hod	=1;
				  // The first mover turns with the round count, values 1..4.
				  if (!GAMES.AcGameOn) { FHod = (byte) (Kon[NPlayer] % 4 + 1); 								       }
				  if ( GAMES.AcGameOn) { FHod = (byte) ((CARDS0.AcGame.KonL +Pula) % 4 +1); 	                           }
				  Hod=FHod;
				  RedItog=false;
				  CanToMenu=false;
				  XX=0;     WasBulk=false; ModeTabs=1;
				  NadoClock=false;
				  RSort=2;
				  for(i=1;i<= 52;i++){ CardsIL[i]="##"; } 
				  for(i=1;i<= 52; i++) { CardsJL[i]=99; }
				  for(i=1;i<= 52; i++) { CardsKL[i]=99; }
				  // KolL is the top of the discard pile; KolR counts the right-hand stack,
				  // 52-13=39 cards.
				  KolL=1;	    KolR=39;
				  CardsIL[1]=d[13];		CardsJL[1]=e[13];	CardsKL[1]=q[13];
				  Och=14;
				  NHod=1; 	NKnock=0; KKnock=0; 
				  // Рисуем руки
           		  BMIn=Popup(BMIn);  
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
				  
			  // A human move waits for input while ZZ is 0, so only the static table is drawn and
			  // the knock button is on from the fifth move if nobody has knocked.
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
			  
			  // NadoClock gives one static frame before a computer move, so that move shows up on
			  // the next redraw.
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
				  
				  Ink=((XX==1)   ? (true):(false) ) | ((XX==2)    ? (true):(false) );
				  Ink=Ink | ((XX==3) ? (true):(false) );
				  Ink=Ink & (Move ? (false):(true) ) & ((YY ==1) ? (true):(false)  ) & ((ZZ ==0) ? (true):(false)  );
				  B1 = ( ( (XX ==4) ? (true):(false) )  & ((YY ==1) ? (true):(false) ) & (Move ? (false):(true) )  );
				  if ( (( ((ZZ ==1) ? (true):(false) ) | ((ZZ ==2) ? (true):(false) ))  & (B1) ) |  (Ink)     )
				  {
					 // For a computer player IntHod picks the action: 1 take from the left pile, 2
					 // take from the deck, 0 knock.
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
					 if (ZZ ==2)	{	 CardFly = d[Och]; CardFlyI = d[Och];
												 CardFlyJ = e[Och]; CardFlyK = q[Och]; Och ++; 
												 if (Och >=53) { Zv_Sound(S_KoloNo); }
												 // A card taken from the deck by a computer flies
												 // face down ("00").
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

					 // A knock does no animation; the table is redrawn once and the phase stays
					 // put.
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
				
				  Ink = ((XX ==1) ? (true):(false) );
				  Ink = (Ink) | ((XX ==2) ? (true):(false) );
				  Ink = (Ink) | ((XX ==3) ? (true):(false) );
				  
				  Ink = ( (Ink) & (Move ? (false):(true)) & ((YY ==2) ? (true):(false) ) &((ZZ >=0) ? (true):(false) ) );
				  
				  B1 = (( XX ==4) ? (true):(false) ); 
				  B1 = ((B1 & (YY ==2)& (Move ? (false):(true)) ) 	 );
				  
				  
				  if( ((( ((ZZ ==1) ? (true):(false) ) | ((ZZ ==2) ? (true):(false) )) & (B1)) | (Ink) ))
				  {
					  	Num=1;
					  	// Num is the hand slot to discard: IntHod picks it for a computer and
					  	// Num_Click for the human.
					  	if (XX <=3) { Num=IntHod(XX, (byte) 2); }
					  	if (XX ==4) { Num = Num_Click; }
					    CardFly = cards_i[XX][Num];    CardFlyI = cards_i[XX][Num];
					  	CardFlyJ = cards_j[XX][Num];   CardFlyK = cards_k[XX][Num];
					    
					  	x_FlyCard =DrawCardsHelp( Ka[XX], 
						    					  Kc[XX],
						    					  Kb[XX],  Kol_Cards[XX] )[Num];
					  	y_FlyCard =  Kb[XX];   x_FlyFrom =x_FlyCard; y_FlyFrom =y_FlyCard; 
					  	
					  	x_FlyTo =LeftK_X; y_FlyTo = HKoloda(1, KolL);
					  	
					  	cards_i[XX][Num] = "##"; cards_j[XX][Num]=99;
					  	// The card leaves the slot first, so Porydok re-sorts a hand with a "##"
					  	// hole; copying back only slots 1..3 assumes the hand is three cards again
					  	// after the discard.
					  	cards_k[XX][Num]=99; Kol_Cards[XX] = (byte) (Kol_Cards[XX] -1 );
					  	Cards1=Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte) 0, RSort, Koz);
					  	for(i=1;i<=3;i++)
						{   cards_i[XX][i] = Cards1.CaI[i]; 
							cards_j[XX][i] = Cards1.CaJ[i];
							cards_k[XX][i] = Cards1.CaK[i];
							Kol_Cards[XX] = Cards1.KolC;				    }

					  	Move=true;   }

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
								
						   
					     		// Each frame advances up to (O_Speed-1)*10+1 pixels: O_Speed 1
					     		// gives 1 step, 3 gives 21 steps, and the loop stops early when
					     		// the target is reached.
					     		for(i=1;i<=((O_Speed-1)*10+1);i++)
						    	{
						    	 // The flying card steps one pixel along the longer axis and the
						    	 // other coordinate is interpolated, so the division is never by
						    	 // zero: the longer span is at least 1 unless both spans are 0,
						    	 // and then the loop breaks on arrival at once.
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
								  
								  // Arrival ends the stepping loop, and the check below then
								  // settles the move instead of starting another frame.
								  if ( (x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo)) { break;	}
								  }                        
                                if (CardFly.equals("00")) { BMIn=CARDS.Card_B(BMIn, x_FlyCard, y_FlyCard); }
                                else     { BMIn=CARDS.Card_W(BMIn, CardFly, x_FlyCard, y_FlyCard); }
                                if (!GAMES.Slow & CARDS.NMouse != 0)	{ c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
															CARDS.NMouse ++;
															if (CARDS.NMouse >= 31){ CARDS.NMouse = 0; } }
								  				  	   
								// While the card is still in flight the frame is redrawn and
								// returned, so the animation continues one invalidate() at a time.
								if ( ((x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo) )==false )
								{ try { Thread.sleep(3); } catch (InterruptedException e) { 	}									
								     invalidate();
								     return BMIn;
                                }
								else
								{ Move=false;	B1 = false;
                            // B1 is cleared just above, so this branch is decided by the phase
                            // alone: YY 1 means the flown card was a draw and goes into the hand.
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
									// Setting B1 here keeps the YY==2 branch below from running on
									// the same frame, since YY has just become 2.
									CardFly = "##"; CardFlyJ =0; CardFlyK =0;	YY=2;	ZZ=0; B1 = true;
									if (XX ==3) { NadoClock=true; }
									if (XX ==2) { NadoClock=true; }
									if (XX ==1) { NadoClock=true; }
				   }
									  
					    // YY 2 means the flown card was a discard and goes on top of the left
					    // pile, KolL.
					    if ( (B1 ? (false):(true)) &  (((XX ==1) ? (true):(false) ) | ((XX ==2) ? (true):(false) ) | ((XX ==3) ? (true):(false) )|((XX ==4) ? (true):(false) ) ) & (YY ==2) )
					    { Zv_Sound(S_HodsDo);		KolL ++;	CardsIL[KolL] = CardFlyI;  
	                                              	CardsJL[KolL] = CardFlyJ;  CardsKL[KolL] = CardFlyK;   
	                                              	CardFly = "##"; CardFlyJ =0; CardFlyK =0;
	                                                                YY=1;	ZZ=0;	NHod ++;
	                    // A round ends when the mover has no cards left or the deck is used up,
	                    // Och 53 meaning all 52 cards dealt.
	                    if ( ((Kol_Cards[XX] == 0) ? (true):(false) )  | ((Och >=53) ? (true):(false) ) ) 
					    { XX =6;	YY=0;            																						   }
					    else
					    {	XX ++;	            													    							   }
					                 // Turns cycle 1,2,3,4 and back to 1.
					                 if(XX ==5) { XX=1; }
					                 if(XX <=3) { NadoClock=true; } 
					                 // After a knock each later move is counted; three more moves,
					                 // one per other player, close the round.
					                 if(NKnock !=0)	{ KKnock ++;			}
					    
					     // XX 6 with ZZ 1 asks the result screen to settle money exactly once.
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
			  						
			  if ( (XX ==6) ) { 	
						// Расчет результата
				                        for(i=1;i<=4;i++) 
					                     {  JJ[i]= (int) Math.round(StoitHand(cards_i[i], cards_k[i])); }
			                             for(i=1;i<=4;i++) 		{  VV[i]= JJ[i];  }
							
							      B1 = O31_Knocker;
								  // The knocker's score is zeroed only when O31_Knocker is on and
								  // it is not above any player's, the knocker included, so a tie
								  // also counts.
								  B1 = B1 & ( (JJ[NKnock]<=JJ[1]) ? (true):(false) );
								  B1 = B1 & ( (JJ[NKnock]<=JJ[2]) ? (true):(false) );
								  B1 = B1 & ( (JJ[NKnock]<=JJ[3]) ? (true):(false) );
								  
								  if ((JJ[NKnock]<=JJ[4]) & (B1 ) )
								 {  JJ[NKnock]= 0;   if ( ZZ ==1) { Zv_Sound(S_PlMore); } }
						
							   // ZZ 1 lets the totals be added once; it becomes 2 so later redraws
							   // of the result screen do not add them again.
							   if ( ZZ ==1)		
							   { 	for(i=1;i<=4;i++) { Geld[i] = Geld[i] + JJ[i];	}	
								 
									// Each Money entry is 3*own minus the other three; for Geld
									// 10,20,30,40 Money[1] is 30-90=-60, and the four entries
									// always sum to zero.
									Money[1]=-Geld[2]-Geld[3]-Geld[4]+3*Geld[1];
									Money[2]=-Geld[1]-Geld[3]-Geld[4]+3*Geld[2];
									Money[3]=-Geld[1]-Geld[2]-Geld[4]+3*Geld[3];
									Money[4]=-Geld[1]-Geld[2]-Geld[3]+3*Geld[4];
									
									// p is the human player's (slot 4) score against the rest,
									// worked out the same way, and picks the win or loss sound.
									p = JJ[4] * 3 - (JJ[1] + JJ[2] + JJ[3]) ;
			
									if ((p<0)&(JJ[NKnock]>0)) { Zv_Sound(S_KoBadX); }
			
									if ((p>0)&(JJ[NKnock]>0)) { Zv_Sound(S_KoGutX); }
									
									Res=Money[4]; 
								    ZZ=2;
							   }
			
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
							   
							   if ( GAMES.AcGameOn == false)  {
									
									// Offline, the next round button is on unless the round count
									// is a multiple of MaxKons (40), where YY 2 marks the end of
									// the series.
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
							    	// Online, rounds run until Pula reaches MaxNet (4); then only
							    	// the menu button is on.
							    	BMIn=DrawButton(BMIn, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, 
							    					SS, "", "","red", 0, (Pula != MaxNet) ? (true):(false) );
							    	BMIn=DrawButton(BMIn, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, 
							    					SS8, "", "","red", 0, (Pula == MaxNet) ? (true):(false) );
							    	YY					=			(byte) ((Pula != MaxNet) ? (1):(2));		 
							    } 
							   
            		            Bitmap BM= BitmapFactory.decodeResource(getResources(),
                                                        R.drawable.ramkax);
								
		        		        c.drawBitmap(BM,null,
		        		        new Rect(Wi/2-P(128), Hi/2-P(83),
		        		                 Wi/2+P(128), Hi/2+P(83)),
										 paint);
								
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
	}
}
