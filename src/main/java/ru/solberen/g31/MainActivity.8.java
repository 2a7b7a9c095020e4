package ru.solberen.g31;

import android.app.Activity;
import android.view.View;

/**
 * Nothing in this class allocates d, e or q. They must be allocated, with at least 53 entries,
 * before dealCards runs.
 */
public class MainActivity extends Activity {
    /**
     * All arrays here are 1-based, and index 0 is never read. A hand occupies positions
     * 1..MaxCardsHand.
     */
    public class GraphicsView extends View {
        byte
                MaxDostE = 13, //наивысший достоинство в колоде
                MaxCardsHand = 4; //количество карт на руке
        int WCard;
        String[] d;
        byte[] e;
        byte[] q;

        //тасование: случайная перестановка 52 карт
        void dealCards() {
            int i, j, K;
            final int SkolkoC = 52;
            final int MaxThrows = SkolkoC * 2;
            // Slots 1..52 stay zero, so the first draw's 52-step look-back sees only zeros. Draws
            // are kept in slots 53..104.
            int[] Cards = new int[MaxThrows + 1];
            int[] Cards1 = new int[MaxThrows + 1];

            for (i = 1; i <= SkolkoC; i++) {
                Cards[i] = 0;
            }

            //повторять выбор, пока карта совпадает с одной из предыдущих SkolkoC
            for (i = SkolkoC + 1; i <= MaxThrows; i++) {
                // Draws an id from 1 to 52.
                Cards[i] = (int) (Math.random() * SkolkoC + 1);
                K = 0;
                // Compares the draw with the 52 slots before it. Together these cover every id
                // already kept plus the zero padding, so a repeated id is always caught.
                for (j = 1; j <= SkolkoC; j++) {
                    // K can only switch from 0 to 1, and the break stops the scan at the first
                    // match.
                    K = K | (Cards[i] == Cards[i - j] ? 1 : 0);
                    if (K != 0) {
                        break;
                    }
                }
                if (K != 0) {
                    // A repeated id is rejected and the same slot is drawn again. The last slots
                    // may take many tries, since few ids remain unused.
                    i--;
                } else {
                    Cards1[i] = Cards[i];
                }
            }

            for (i = 1; i <= SkolkoC; i++) {
                // Moves the kept ids from slots 53..104 down to 1..52.
                Cards[i] = Cards1[i + SkolkoC];
            }

            // Id n maps to rank group (n-1)/4 and suit (n-1)%4, with suits in the order ч, б, к,
            // п. For example, id 37 gives "Вч" with rank 10 and 10 points, and id 49 gives "Тч"
            // with rank 13 and 11 points.
            for (i = 1; i <= SkolkoC; i++) {
                if (Cards[i] == 1) {
                    // Rank runs from 1 to 13. Points equal the face value for 2..10, are 10 for В,
                    // Д and К, and 11 for Т.
                    d[i] = "2ч";
                    e[i] = (byte) (1);
                    q[i] = 2;
                }
                if (Cards[i] == 2) {
                    d[i] = "2б";
                    e[i] = (byte) (1);
                    q[i] = 2;
                }
                if (Cards[i] == 3) {
                    d[i] = "2к";
                    e[i] = (byte) (1);
                    q[i] = 2;
                }
                if (Cards[i] == 4) {
                    d[i] = "2п";
                    e[i] = (byte) (1);
                    q[i] = 2;
                }

                if (Cards[i] == 5) {
                    d[i] = "3ч";
                    e[i] = 2;
                    q[i] = 3;
                }
                if (Cards[i] == 6) {
                    d[i] = "3б";
                    e[i] = 2;
                    q[i] = 3;
                }
                if (Cards[i] == 7) {
                    d[i] = "3к";
                    e[i] = 2;
                    q[i] = 3;
                }
                if (Cards[i] == 8) {
                    d[i] = "3п";
                    e[i] = 2;
                    q[i] = 3;
                }

                if (Cards[i] == 9) {
                    d[i] = "4ч";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 10) {
                    d[i] = "4б";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 11) {
                    d[i] = "4к";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 12) {
                    d[i] = "4п";
                    e[i] = 3;
                    q[i] = 4;
                }
                if (Cards[i] == 13) {
                    d[i] = "5ч";
                    e[i] = 4;
                    q[i] = 5;
                }
                if (Cards[i] == 14) {
                    d[i] = "5б";
                    e[i] = 4;
                    q[i] = 5;
                }
                if (Cards[i] == 15) {
                    d[i] = "5к";
                    e[i] = 4;
                    q[i] = 5;
                }
                if (Cards[i] == 16) {
                    d[i] = "5п";
                    e[i] = 4;
                    q[i] = 5;
                }

                if (Cards[i] == 17) {
                    d[i] = "6ч";
                    e[i] = 5;
                    q[i] = 6;
                }
                if (Cards[i] == 18) {
                    d[i] = "6б";
                    e[i] = 5;
                    q[i] = 6;
                }
                if (Cards[i] == 19) {
                    d[i] = "6к";
                    e[i] = 5;
                    q[i] = 6;
                }
                if (Cards[i] == 20) {
                    d[i] = "6п";
                    e[i] = 5;
                    q[i] = 6;
                }

                if (Cards[i] == 21) {
                    d[i] = "7ч";
                    e[i] = 6;
                    q[i] = 7;
                }
                if (Cards[i] == 22) {
                    d[i] = "7б";
                    e[i] = 6;
                    q[i] = 7;
                }
                if (Cards[i] == 23) {
                    d[i] = "7к";
                    e[i] = 6;
                    q[i] = 7;
                }
                if (Cards[i] == 24) {
                    d[i] = "7п";
                    e[i] = 6;
                    q[i] = 7;
                }

                if (Cards[i] == 25) {
                    d[i] = "8ч";
                    e[i] = 7;
                    q[i] = 8;
                }
                if (Cards[i] == 26) {
                    d[i] = "8б";
                    e[i] = 7;
                    q[i] = 8;
                }
                if (Cards[i] == 27) {
                    d[i] = "8к";
                    e[i] = 7;
                    q[i] = 8;
                }
                if (Cards[i] == 28) {
                    d[i] = "8п";
                    e[i] = 7;
                    q[i] = 8;
                }

                if (Cards[i] == 29) {
                    d[i] = "9ч";
                    e[i] = 8;
                    q[i] = 9;
                }
                if (Cards[i] == 30) {
                    d[i] = "9б";
                    e[i] = 8;
                    q[i] = 9;
                }
                if (Cards[i] == 31) {
                    d[i] = "9к";
                    e[i] = 8;
                    q[i] = 9;
                }
                if (Cards[i] == 32) {
                    d[i] = "9п";
                    e[i] = 8;
                    q[i] = 9;
                }

                if (Cards[i] == 33) {
                    // The "1" cards have rank 9 and 10 points. They sit between 9 and В.
                    d[i] = "1ч";
                    e[i] = 9;
                    q[i] = 10;
                }
                if (Cards[i] == 34) {
                    d[i] = "1б";
                    e[i] = 9;
                    q[i] = 10;
                }
                if (Cards[i] == 35) {
                    d[i] = "1к";
                    e[i] = 9;
                    q[i] = 10;
                }
                if (Cards[i] == 36) {
                    d[i] = "1п";
                    e[i] = 9;
                    q[i] = 10;
                }

                if (Cards[i] == 37) {
                    d[i] = "Вч";
                    e[i] = 10;
                    q[i] = 10;
                }
                if (Cards[i] == 38) {
                    d[i] = "Вб";
                    e[i] = 10;
                    q[i] = 10;
                }
                if (Cards[i] == 39) {
                    d[i] = "Вк";
                    e[i] = 10;
                    q[i] = 10;
                }
                if (Cards[i] == 40) {
                    d[i] = "Вп";
                    e[i] = 10;
                    q[i] = 10;
                }

                if (Cards[i] == 41) {
                    d[i] = "Дч";
                    e[i] = 11;
                    q[i] = 10;
                }
                if (Cards[i] == 42) {
                    d[i] = "Дб";
                    e[i] = 11;
                    q[i] = 10;
                }
                if (Cards[i] == 43) {
                    d[i] = "Дк";
                    e[i] = 11;
                    q[i] = 10;
                }
                if (Cards[i] == 44) {
                    d[i] = "Дп";
                    e[i] = 11;
                    q[i] = 10;
                }

                if (Cards[i] == 45) {
                    d[i] = "Кч";
                    e[i] = 12;
                    q[i] = 10;
                }
                if (Cards[i] == 46) {
                    d[i] = "Кб";
                    e[i] = 12;
                    q[i] = 10;
                }
                if (Cards[i] == 47) {
                    d[i] = "Кк";
                    e[i] = 12;
                    q[i] = 10;
                }
                if (Cards[i] == 48) {
                    d[i] = "Кп";
                    e[i] = 12;
                    q[i] = 10;
                }

                if (Cards[i] == 49) {
                    d[i] = "Тч";
                    e[i] = 13;
                    q[i] = 11;
                }
                if (Cards[i] == 50) {
                    d[i] = "Тб";
                    e[i] = 13;
                    q[i] = 11;
                }
                if (Cards[i] == 51) {
                    d[i] = "Тк";
                    e[i] = 13;
                    q[i] = 11;
                }
                if (Cards[i] == 52) {
                    d[i] = "Тп";
                    e[i] = 13;
                    q[i] = 11;
                }
            }
            return;
        }

        /**
         * The arrays are 1-based with 36 usable entries. Slots past KolC hold "##".
         */
        class TCards1 {
            public String[] CaI;
            public byte[] CaJ;
            public byte[] CaK;
            public byte KolC;
        }

        //упорядочивает карты на руке; Kak задаёт способ сортировки
        public TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq, byte Chi,
                               byte Kak, String LKoz) {
            TCards1 Cards1 = new TCards1();
            Cards1.CaI = new String[37];
            Cards1.CaJ = new byte[37];
            Cards1.CaK = new byte[37];
            Cards1.KolC = 0;

            String maa;
            String[] d_hlp = new String[65];
            byte[] e_hlp = new byte[65];
            byte[] q_hlp = new byte[65];

            int mm1, mm2, mm3;
            boolean Naideno;

            // This branch leaves the caller's arrays untouched. Empty slots never match because
            // their rank of 99 is outside 1..MaxDostE.
            if (Kak == 1) /*сначала порядок карт по достоинству, с козырями в конце */ {
                mm3 = 1;
                for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                    for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                        // Within equal rank, cards keep their original hand order.
                        Naideno = ((DostPl[mm1] == mm2) & !CardsPl[mm1].substring(1, 2).equals(LKoz)) ? true : false;
                        if (Naideno) {
                            d_hlp[mm3] = CardsPl[mm1];
                            e_hlp[mm3] = DostPl[mm1];
                            q_hlp[mm3] = DostPlq[mm1];
                            mm3++;
                        }
                    }
                }
                //козыри по возрастанию
                for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                    for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                        Naideno = ((DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(LKoz)) ? true : false;
                        if (Naideno) {
                            d_hlp[mm3] = CardsPl[mm1];
                            e_hlp[mm3] = DostPl[mm1];
                            q_hlp[mm3] = DostPlq[mm1];
                            mm3++;
                        }
                    }
                }
                //упаковка
                for (mm1 = mm3; mm1 <= MaxCardsHand; mm1++) {
                    d_hlp[mm1] = "##";
                    e_hlp[mm1] = 99;  //метка пустой позиции
                    q_hlp[mm1] = 0;
                }

                for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                    Cards1.CaI[mm1] = d_hlp[mm1];
                    Cards1.CaJ[mm1] = e_hlp[mm1];
                    Cards1.CaK[mm1] = q_hlp[mm1];
                }

                // The card count is the position of the first "##" minus 1. A full hand has no
                // "##" and falls through to MaxCardsHand.
                mm1 = 1;
                Naideno = false;
                while (mm1 <= MaxCardsHand) {
                    if (Cards1.CaI[mm1].equals("##")) {
                        Naideno = true;
                        Cards1.KolC = (byte) (mm1 - 1);
                        break;
                    }
                    mm1++;
                }
                if (!Naideno) /*на руках 4 карты*/ {
                    Cards1.KolC = MaxCardsHand;
                }

            }

            // Branches 2, 3 and 4 overwrite each taken card in the caller's arrays with "##" and
            // 99. This means no card is taken twice, but the caller's hand is emptied by the call.
            if (Kak == 2) /*порядок мастей зависит от козыря, козыри в конце*/ {
                maa = "чкбп";
                // A trump of "#" uses the same suit order as "п". In every order the trump suit
                // comes last.
                if (LKoz.equals("#")) {
                    maa = "чкбп";
                }
                if (LKoz.equals("п")) {
                    maa = "чкбп";
                }
                if (LKoz.equals("к")) {
                    maa = "чпбк";
                }
                if (LKoz.equals("б")) {
                    maa = "кчпб";
                }
                if (LKoz.equals("ч")) {
                    maa = "кбпч";
                }
                byte n_n = 1;
                for (mm3 = 1; mm3 <= 4; mm3++) {
                    for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                        for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                            // Checks suit letter mm3 of maa, then ranks in ascending order.
                            Naideno = ((DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) ? true : false;
                            if (Naideno) {
                                d_hlp[n_n] = CardsPl[mm1];
                                e_hlp[n_n] = DostPl[mm1];
                                q_hlp[n_n] = DostPlq[mm1];
                                CardsPl[mm1] = "##";
                                DostPl[mm1] = 99;
                                DostPlq[mm1] = 99;
                                n_n++;
                            }
                        }
                    }
                }

                // n_n has advanced once per placed card, so the count is n_n - 1.
                Cards1.KolC = (byte) (n_n - 1);

                for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
                    Cards1.CaI[mm3] = d_hlp[mm3];
                    Cards1.CaJ[mm3] = e_hlp[mm3];
                    Cards1.CaK[mm3] = q_hlp[mm3];
                }

                // In branches 2 to 4, unfilled slots get 99 as their points, while branch 1 writes
                // 0.
                for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
                    Cards1.CaI[mm3] = "##";
                    Cards1.CaJ[mm3] = 99;
                    Cards1.CaK[mm3] = 99;
                }

            }

            if (Kak == 3) {  //крести, черва, пика, бубна, затем шестерка крести

                maa = "кчпб";
                byte n_n = 1;
                for (mm3 = 1; mm3 <= 4; mm3++) {
                    for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                        for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                            Naideno = ((DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) ? true : false;
                            if (Naideno) {
                                d_hlp[n_n] = CardsPl[mm1];
                                e_hlp[n_n] = DostPl[mm1];
                                q_hlp[n_n] = DostPlq[mm1];
                                CardsPl[mm1] = "##";
                                DostPl[mm1] = 99;
                                DostPlq[mm1] = 99;
                                n_n++;
                            }
                        }
                    }
                }

                for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                    if (CardsPl[mm1].equals("6к")) {
                        d_hlp[n_n] = CardsPl[mm1];
                        e_hlp[n_n] = DostPl[mm1];
                        q_hlp[n_n] = DostPlq[mm1];
                        CardsPl[mm1] = "##";
                        DostPl[mm1] = 99;
                        DostPlq[mm1] = 99;
                        n_n++;
                    }
                }
                Cards1.KolC = (byte) (n_n - 1);
                for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
                    Cards1.CaI[mm3] = d_hlp[mm3];
                    Cards1.CaJ[mm3] = e_hlp[mm3];
                    Cards1.CaK[mm3] = q_hlp[mm3];
                }

                for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
                    Cards1.CaI[mm3] = "##";
                    Cards1.CaJ[mm3] = 99;
                    Cards1.CaK[mm3] = 99;
                }
            }

            if (Kak == 4) /*крести, бубна, пика, черва*/ {
                maa = "кбпч";
                byte n_n = 1;
                for (mm3 = 1; mm3 <= 4; mm3++) {
                    for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
                        for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
                            Naideno = ((DostPl[mm1] == mm2) & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) ? true : false;
                            if (Naideno) {
                                d_hlp[n_n] = CardsPl[mm1];
                                e_hlp[n_n] = DostPl[mm1];
                                q_hlp[n_n] = DostPlq[mm1];
                                CardsPl[mm1] = "##";
                                DostPl[mm1] = 99;
                                DostPlq[mm1] = 99;
                                n_n++;
                            }
                        }
                    }
                }
                Cards1.KolC = (byte) (n_n - 1);
                for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
                    Cards1.CaI[mm3] = d_hlp[mm3];
                    Cards1.CaJ[mm3] = e_hlp[mm3];
                    Cards1.CaK[mm3] = q_hlp[mm3];
                }

                for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
                    Cards1.CaI[mm3] = "##";
                    Cards1.CaJ[mm3] = 99;
                    Cards1.CaK[mm3] = 99;
                }
            }

            return Cards1;
        } //конец процедуры

        /**
         * Returns the left x of each card at indices 1..Kolich, with unused entries left at 0. X
         * is the card width plus a 3 px gap.
         */
        public int[] DrawCardsHelp(int Left1, int Left2, int Up1, byte Kolich) /*раскидывание карт на расстоянии 3 pix*/ {
            int i;
            int Cen, Len, X;
            int[] LKoIm = new int[37];

            for (i = 1; i <= 36; i++) {
                LKoIm[i] = 0;
            }
            // With no cards, every position is 0.
            if (Kolich == 0) {
                return LKoIm;
            }

            // Integer division applies throughout.
            Cen = Left1 + (Left2 - Left1) / 2;
            Len = Left2 - Left1;
            X = WCard + 3;

            // The cards fit without overlap when each gets at least X px.
            if ((Left2 - Left1) / Kolich >= X) {
                for (i = 1; i <= Kolich; i++) {
                    // The row is centred on Cen. Because X/2 is computed first, the row starts at
                    // Cen - (X/2)*Kolich. For example, with WCard 70 (so X is 73), Left1 0, Left2
                    // 400 and 4 cards: 400/4 = 100 ≥ 73, so the cards sit at 56, 129, 202 and 275.
                    LKoIm[i] = Cen - X / 2 * Kolich + (i - 1) * X;
                }
            }
            else { //перекрываются
                // Khvost is how far one card's width exceeds its even share of the span.
                int Khvost = X - Len / Kolich;
                // Both divisions are integer divisions done before the result becomes a double.
                // For example, with Len 200, 4 cards and X 73: 200/4 = 50, Khvost is 23, and the
                // step is 50 - 23/3 = 43.
                double Shag1 = (Len / Kolich) - Khvost / (Kolich - 1);
                int Shag2 = (int) Math.round(Shag1);
                for (i = 1; i <= Kolich; i++)
                {
                    // Overlapping cards start at Left1 and advance one step each, for example 0,
                    // 43, 86 and 129.
                    LKoIm[i] = (i - 1) * Shag2 + Left1;
                } //конец цикла i
            } //конец если 2
            return LKoIm;
        } //конец функции раскладки карт
    } // конец графический вид

}
