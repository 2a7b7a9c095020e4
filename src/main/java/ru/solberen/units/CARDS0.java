package ru.solberen.units;

/**
 * Карточные игры на счёт: запись игры учётной записи на сервере (GAMES.PHPPath + Index)
 * и бонусы DiDs за место в мировой таблице. Протокол как в GAMES; WTGood - ответ пришёл и статус "0".
 */
public class CARDS0 {

	public static class TDiDGame {
		public int Kon = 0;      // оплачено конов
		public int KonL = 0;     // конов текущей сессии
		public int Score = 0;    // очки текущей сессии
		public int Best = 0;     // лучшая сессия
		public int Sessions = 0; // сессий сыграно
		public int Place = 0;    // место по рейтингу (UsersReadPlace)
		public double Rating = 0;
		public int R1 = 0, R2 = 0;
	}

	public static TDiDGame AcGame = new TDiDGame();
	public static int Bonus1 = 10, Bonus2 = 5; // DiDs за 1 место и за 2..10
	public static String Index = "";
	public static boolean WTGood = false;

	// AcGame из записи игры GameID (нули для новой)
	public static void UsersReadGameCARDS(String Nick, String Pw, String GameID) {
		String[] L = GAMES.Post(GAMES.PHPPath + Index, "action", "UsersReadGameCARDS", "nick", Nick, "pw", Pw, "game", GameID);
		// If there is no reply, or the status is not "0", AcGame is left as it was.
		WTGood = L != null && L[0].equals("0");
		if (!WTGood) return;
		// The reply holds status, Kon, KonL, Score, Best, Sessions, Rating, R1 and R2, so at least
		// nine lines are expected. Place is not part of the reply.
		AcGame.Kon = Integer.parseInt(L[1]);
		AcGame.KonL = Integer.parseInt(L[2]);
		AcGame.Score = Integer.parseInt(L[3]);
		AcGame.Best = Integer.parseInt(L[4]);
		AcGame.Sessions = Integer.parseInt(L[5]);
		AcGame.Rating = Double.parseDouble(L[6]);
		AcGame.R1 = Integer.parseInt(L[7]);
		AcGame.R2 = Integer.parseInt(L[8]);
	}

	public static void UsersSaveGameCARDS(String Nick, String Pw, String GameID, TDiDGame G) {
		// Numbers are sent with Java's own toString, so 2.25 always goes as "2.25" whatever the
		// locale.
		String[] L = GAMES.Post(GAMES.PHPPath + Index, "action", "UsersSaveGameCARDS", "nick", Nick, "pw", Pw, "game", GameID,
				"kon", "" + G.Kon, "konl", "" + G.KonL, "score", "" + G.Score, "best", "" + G.Best,
				"sessions", "" + G.Sessions, "rating", "" + G.Rating, "r1", "" + G.R1, "r2", "" + G.R2);
		// Only the status line is checked.
		WTGood = L != null && L[0].equals("0");
	}
}
