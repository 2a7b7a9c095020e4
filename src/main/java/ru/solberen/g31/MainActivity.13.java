package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;

public class MainActivity extends Activity {
    private int S_PlMore;
    byte W_L = 0;
	
    public class GraphicsView extends View {
    	Bitmap BMKoloda1;
        byte KolL;
        byte KolR;
        byte NHod;
        byte NKnock;
        byte Och;
        byte XX;
        byte YY;
        byte ZZ;
        int[] Ka;
        int[] Kb;
        int[] Kc;
        int LeftK_X;
        int RightK_X;
        int RightK_Y;
        float KK;
        String[][] cards_i;
        byte[][] cards_k;
        byte[] Kol_Cards;
        byte GLog;
        String[] CardsIL;
        byte[] CardsKL;
        boolean NadoClock;
        String MAST;
        byte O_BG;
        boolean O31_3;

    	
        public Bitmap RKoloda(Bitmap BMIn) {
            Canvas c=new Canvas(BMIn);
            Paint paint = new Paint();
            
        	
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            
            //Правая колода закрытая
    		c.drawBitmap(BMKoloda1,null,new Rect(RightK_X+P(6),RightK_Y-P(10)-P(25),RightK_X+P(6)+ P(60),RightK_Y-P(10)),paint);
    		//Надпись на правой колоде
    		BMIn=MyWrite(BMIn,""+KolR,P(12),Color.BLUE,RightK_X+P(6),RightK_X+P(6)+P(60),RightK_Y-P(18), (byte) 4);

            
            if (KolL>=1) {
            	for (int i=1;i<=KolL;i++) BMIn=CARDS.Card_W(BMIn,CardsIL[i],LeftK_X,HKoloda(1,i));
            }
            if (KolR>=1) {
            	for (int i=1;i<=KolR;i++) BMIn=CARDS.Card_B(BMIn,RightK_X,HKoloda(2,i));
            }
            return BMIn;
        }    		

        
        /**
         * Scores a hand held in slots 1..4 of each array; slot 0 is not read and every slot 1..4
         * needs a string of at least two characters.
         */
        public double StoitHand(String CaI[], byte CaK[]) {
            int i,j,k;
            double S_Max;
            double CaKK[]=new double[4];
            String M[]={"#","ч","б","к","п"};
            int S[]=new int[5];
            double Result=0.0;

            for (i=1;i<=4;i++) S[i]=0;
            for (i=1;i<=4;i++) {
            	// Suit is the second character of each card code; the sum runs over slots 1..4, so
            	// an "##" slot adds to S[0], never to a real suit.
            	for (j=1;j<=4;j++) if (CaI[j].substring(1,2).equals(M[i])) S[i]=S[i]+CaK[j];  
            }
            S_Max=0;
            k=1;
            // Strict ">" keeps the first suit on a tie; if every sum is zero, k stays 1 and MAST
            // becomes "ч".
            for (i=1;i<=4;i++) {
            	if (S[i]>S_Max) {
            		S_Max=S[i]; k=i;
            	}
            }
            MAST=M[k];
            Result=S_Max;
            // Empty slots ("##") among 1..3 are filled from slot 4, so the last three steps below
            // read a dense hand in slots 1..3; this rewrites the caller's arrays in place.
            if (CaI[3].equals("##")) {CaI[3]=CaI[4]; CaI[4]="##"; CaK[3]=CaK[4]; CaK[4]=0;}
            if (CaI[2].equals("##")) {CaI[2]=CaI[4]; CaI[4]="##"; CaK[2]=CaK[4]; CaK[4]=0;}
            if (CaI[1].equals("##")) {CaI[1]=CaI[4]; CaI[4]="##"; CaK[1]=CaK[4]; CaK[4]=0;}
            for (i=1;i<=3;i++) CaKK[i]=CaK[i];
            k=1; S_Max=12;
            for (i=1;i<=3;i++) {
            	// Picks the lowest-valued of slots 1..3, with 12 as the starting bound; on equal
            	// values the first slot wins.
            	if (CaK[i]<S_Max) {
            		S_Max=CaK[i]; k=i;
            	}
            }
            // When all three suits differ, the lowest card's value is divided by 100 before the
            // off-suit values below are added.
            if ((CaI[1].substring(1,2).equals(CaI[2].substring(1,2))==false)&(CaI[2].substring(1,2).equals(CaI[3].substring(1,2))==false)
            		&(CaI[1].substring(1,2).equals(CaI[3].substring(1,2))==false)) CaKK[k]=(CaKK[k]/100);
            for (i=1;i<=3;i++) {
            	// Off-suit cards add value/100, so they only break ties between equal best-suit
            	// sums; with 12-point cards this adds below 0.4.
            	if ((CaI[i].substring(1,2).equals(MAST)==false)&(CaI[i].substring(1,2).equals("#")==false)) Result=Result+(CaKK[i]/100);
            }
//Проверка на 31 -> O31_3
            if ((CaI[1].substring(0,1).equals(CaI[2].substring(0,1)))&
            		(CaI[2].substring(0,1).equals(CaI[3].substring(0,1)))
            	&O31_3) Result=30.0; 

            return Result;
        };
        
        public byte IntHod(byte Wh,byte Etap) {
            int i,j,X;
            String[] CaI=new String[5];
            byte[] CaK=new byte[5];
            double[] S=new double[5];
            double S_Max;
            byte Result=0;
            boolean B1,B2,B3;

            if (Etap==1) {
            	// S[0] is the current hand; S[1..3] are the hands after taking the top card of the
            	// left pile and dropping slot j.
            	S[0]=StoitHand(cards_i[Wh],cards_k[Wh]);
            	for(j=1;j<=3;j++) {
            		// Copies are made because StoitHand rewrites the arrays it is given.
            		for (i=1;i<=4;i++) CaI[i]=cards_i[Wh][i];
            		for (i=1;i<=4;i++) CaK[i]=cards_k[Wh][i];
                    CaI[4]=CardsIL[KolL];
                    CaK[4]=CardsKL[KolL];
                    CaI[j]="##"; CaK[j]=0;
                    S[j]=StoitHand(CaI,CaK);
            	}
            	S_Max=0;
            	for (i=1;i<=3;i++) {if (S[i]>S_Max) S_Max=S[i];}
            	// Gain threshold: 4 by default, 2 when the first three cards share a suit, 3 when
            	// only one adjacent pair does.
            	X=4;
//правило двух
            	if ((cards_i[Wh][1].substring(1,2).equals(cards_i[Wh][2].substring(1,2))&
            			cards_i[Wh][2].substring(1,2).equals(cards_i[Wh][3].substring(1,2)))) X=2;
//правило трёх        	
            	if (((cards_i[Wh][1].substring(1,2).equals(cards_i[Wh][2].substring(1,2)))
            			&(cards_i[Wh][2].substring(1,2).equals(cards_i[Wh][3].substring(1,2))==false))) X=3;
//правило трёх
            	if (((cards_i[Wh][1].substring(1,2).equals(cards_i[Wh][2].substring(1,2))==false)
            			&(cards_i[Wh][2].substring(1,2).equals(cards_i[Wh][3].substring(1,2)))
            			)) X=3;

            	// 1 means take the left card, 2 means draw; taking needs at least X points gained,
            	// e.g. S[0]=15, X=3 needs S_Max of 18 or more.
            	if (S_Max>=S[0]+X) {Result=1;} else Result=2;
    			B1=(Result==2);
    			B2=(NHod>=5);
    			B3=(NKnock==0);
    			// Turns a draw into 0 (knock) once enough turns have passed and nobody has knocked
    			// yet; the needed score rises with NHod, and from turn 33 on the knock is made
    			// regardless.
    			if (B1&B2&B3) {
    				B1=(NHod>=3)&(NHod<=6)&(S[0] >= 19);
    				if (B1) Result=0;
    				B1=(NHod>=7)&(NHod<=10)&(S[0]>=22);
    				if (B1) Result=0;
    				B1=(NHod>=11)&(NHod<=14)&(S[0]>=25);
    				if (B1) Result=0;
    				B1=(NHod>=15)&(S[0]>=28);
    				if (B1) Result=0;
    				if (NHod>=33) Result=0;
    			}
    		};
            
            if (Etap==2) {
            	// Returns the slot 1..4 whose discard leaves the best hand; stays 1 when no hand
            	// scores above zero.
            	for(j=1;j<=4;j++) {
            		for (i=1;i<=4;i++) CaI[i]=cards_i[Wh][i];
            		for (i=1;i<=4;i++) CaK[i]=cards_k[Wh][i];
                    CaI[j]="##"; CaK[j]=0;
                    S[j]=StoitHand(CaI,CaK);
            	}
            	S_Max=0;
            	Result=1;
            	for (i=1;i<=4;i++) {
            		if (S[i]>S_Max) {S_Max=S[i];Result=(byte)i;}
            	}
            }    		
            return Result;
        };

        public void MakeKnock(byte Who) {
			// NHod goes up twice per knock, here and after the sound.
			NKnock=Who;NHod++;
			if (XX==5) XX=1;
			Zv_Sound(S_PlMore);
			YY=1;
			ZZ=0;
			NHod++;
			// An empty hand for the current player or Och at 53 or more sets XX to 6 and ends the
			// round; otherwise the turn passes on, wrapping 4 to 1.
			if ((Kol_Cards[XX]==0)|(Och>=53)) {XX=6; YY=0;} else {
				XX=(byte)(XX+1);
				if (XX==5) XX=1;
			}
			if (XX<=3) NadoClock=true;
        };

        public byte Proverka(byte Num) {
        	return 0;
        };
        
        public Bitmap DrawErMan(Bitmap BMIn) {
	        int MyColor;
	        MyColor=Color.RED;
			String Sp="";
        	if (GLog==2) Sp=getString(getResources().getIdentifier("L_Err1_"+ W_L,"string", getPackageName()));
        	if (GLog==5) Sp=getString(getResources().getIdentifier("L_Err2_"+ W_L,"string", getPackageName()));
	        if (O_BG==1) MyColor=Color.argb(255,70,0,0);
	        if (O_BG==2) MyColor=Color.argb(255,0,70,0);
	        if (O_BG==3) MyColor=Color.argb(255,140,70,35);
	        if (O_BG==4) MyColor=Color.argb(255,70,70,0);
	        if (O_BG==5) MyColor=Color.argb(255,0,70,70); 
	        if (O_BG==6) MyColor=Color.argb(255,0,0,70);
	        if (O_BG==7) MyColor=Color.argb(255,70,0,70);
			// Тень надписи, затем сама надпись со сдвигом на 1
        	BMIn=MyWrite(BMIn,Sp,(int)(16.0F*KK),MyColor,Ka[3],Kc[3],Kb[3]-(int)(72.0F*KK), (byte)1);
            if (O_BG==1) MyColor=Color.argb(255,220,0,0);
            if (O_BG==2) MyColor=Color.argb(255,0,220,0);
            if (O_BG==3) MyColor=Color.argb(255,255,128,64);
            if (O_BG==4) MyColor=Color.argb(255,220,220,0);
            if (O_BG==5) MyColor=Color.argb(255,0,220,220);
            if (O_BG==6) MyColor=Color.argb(255,0,150,220);
            if (O_BG==7) MyColor=Color.argb(255,220,0,220);
        	BMIn=MyWrite(BMIn,Sp,(int)(16.0F*KK),MyColor,Ka[3]+1,Kc[3]+1,Kb[3]-(int)(72.0F*KK)+1, (byte)1);
	        return BMIn;
        }

        
    }
}
