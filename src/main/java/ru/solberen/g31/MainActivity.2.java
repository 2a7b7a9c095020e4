package ru.solberen.g31;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity{
                
    GraphicsView myview2;
    
    int Mode=6;
    
    byte ModeAcc=21;
    
    byte MyStop=0;
    
	TextView TextView1,TextView2;	
	TextView TextView3,TextView4;	
	TextView TextView5,TextView6;	
	TextView TextViewA,TextViewB;	
	
	RadioButton Radio1,Radio2;    
	CheckBox CheckBox1;
	RadioGroup Radio;    

	EditText Edit1,Edit2,Edit3,Edit4,Edit5,Edit6;
				
	Button button2;
	Button buttonA1,buttonA2,buttonA3,buttonA4;
	
	byte Ok12=1;
	
	byte W_L=0;
	
//-------------------------------------------------------------------
	public void OnMyButtonClickA1(View view)    								// Показ/скрытие панели учётной записи
	{
	    Edit1 = (EditText) findViewById(R.id.EditTextA1);	
	    Edit2 = (EditText) findViewById(R.id.EditTextA2);		
	    Edit3 = (EditText) findViewById(R.id.EditTextA3);	
	    Edit4 = (EditText) findViewById(R.id.EditTextA4);
	    Edit5 = (EditText) findViewById(R.id.EditTextA5);	
	    Edit6 = (EditText) findViewById(R.id.EditTextA6);
	    button2 = (Button) findViewById(R.id.buttonA2);		
	    buttonA1 = (Button) findViewById(R.id.buttoncreate);		
	    buttonA2 = (Button) findViewById(R.id.buttonexit);	
	    buttonA3 = (Button) findViewById(R.id.buttonsave);		
	    buttonA4 = (Button) findViewById(R.id.buttondelete);
	    TextView1 = (TextView) findViewById(R.id.TextViewA01);	
		TextView2 = (TextView) findViewById(R.id.TextViewA02);	
		TextView3 = (TextView) findViewById(R.id.TextViewA03);	
		TextView4 = (TextView) findViewById(R.id.TextViewA04);	
		TextView5 = (TextView) findViewById(R.id.TextViewA05);	
		TextView6 = (TextView) findViewById(R.id.TextViewA06);	
	    TextViewA = (TextView) findViewById(R.id.TextViewA1);
	    TextViewB = (TextView) findViewById(R.id.TextViewMes);
	    Radio = (RadioGroup) findViewById (R.id.radioGroupA1);
	    Radio1 = (RadioButton) findViewById (R.id.radioA0);
	    Radio2 = (RadioButton) findViewById (R.id.radioA1);
	    CheckBox1 = (CheckBox) findViewById (R.id.checkBox1);

  		if(Ok12==1)
		{  			  			
 		    TextView1.setVisibility(View.VISIBLE);
 		    TextView2.setVisibility(View.VISIBLE);		  				 		    
  		    TextView3.setVisibility(View.VISIBLE);
  		    TextView4.setVisibility(View.VISIBLE);  	
  		    TextView5.setVisibility(View.VISIBLE);	
 		    TextView6.setVisibility(View.VISIBLE);
  		    TextViewA.setVisibility(View.VISIBLE);		            
  		    TextViewB.setVisibility(View.VISIBLE);
  		
 		    button2.setVisibility(View.VISIBLE);		
		    buttonA1.setVisibility(View.VISIBLE);		  
		    buttonA2.setVisibility(View.VISIBLE);
		    buttonA3.setVisibility(View.VISIBLE);		  
		    buttonA4.setVisibility(View.VISIBLE);   		    
		   	
		    Edit1.setVisibility(View.VISIBLE);	    
		    Edit2.setVisibility(View.VISIBLE);		    
		    Edit3.setVisibility(View.VISIBLE);	    
		    Edit4.setVisibility(View.VISIBLE);
		    Edit5.setVisibility(View.VISIBLE);	    
		    Edit6.setVisibility(View.VISIBLE);	   
		    CheckBox1.setVisibility(View.VISIBLE);
		    Radio.setVisibility(View.VISIBLE);		
		    	
		    // With AcOpen 1 no account is open, so the profile fields are reset to blanks and the
		    // placeholder date before being copied into the edit boxes.
		    if((int)GAMES.AcOpen==1)
		    {
		    	GAMES.AcUser.City="";
			    GAMES.AcUser.Country2="1-000";
			    GAMES.AcUser.Country1="";
			    GAMES.AcUser.Sex="M";
			    GAMES.AcUser.EMail="";
			    GAMES.AcUser.DateR="00.00.0000";			    		    	
		    }

		    
		    Edit1.setText(GAMES.AcUser.Nick);
		    Edit2.setText(GAMES.AcUser.Pw);	
		    Edit3.setText(GAMES.AcUser.EMail);		    	    	   		    		    
		    Edit4.setText(GAMES.AcUser.City);	
            Edit5.setText(GAMES.AcUser.Country1);  
            Edit6.setText(GAMES.AcUser.DateR);  		    
		    		    		    
		    if(GAMES.AcUser.Sex.equals("M")==true) Radio1.setChecked(true);
		    else                                   Radio2.setChecked(true);    	    
		    // The save-password box is enabled only for an open account (AcOpen 2 or 3) and when
		    // the licence is online or LicStat is at most 1; non-short-circuit & and | evaluate
		    // every operand.
		    CheckBox1.setEnabled(GAMES.AcOpen>=2&(GAMES.LicOnLine|(GAMES.LicStat<=1)));
		    CheckBox1.setChecked(GAMES.AcOpen==3);
		    // The member count shows "?" whenever WTGood is false after the read, so a stale or
		    // failed count is never shown as a number.
		    String M=GAMES.UsersReadKolAc();
		    if(GAMES.WTGood==false) M="?";
		    TextViewA.setText("Members: "+M);		    
		    // Create works only with no open account, save only when the open account is not yet
		    // on disk, and delete only when it is.
		    buttonA1.setEnabled(((int)GAMES.AcOpen)==1);
		    buttonA2.setEnabled(true);
			buttonA3.setEnabled(GAMES.AcIsOnDisk==false&(int)GAMES.AcOpen>=2);
			buttonA4.setEnabled(GAMES.AcIsOnDisk);
			if((int)GAMES.AcOpen==1)    buttonA2.setText("Log In");
			else                        buttonA2.setText("Log Out");	
 			// Once an account is open (AcOpen 2 or higher), the identity fields and the sex choice
 			// are locked; clearing the key listener stops typing even if the view later gets focus
 			// again.
 			if((int)GAMES.AcOpen>=2)
 			{
 			 Edit1.setEnabled(false);
 			 Edit1.setCursorVisible(false);
 			 Edit1.setKeyListener(null);
 			 Edit1.setFocusableInTouchMode (false);		
     		 Edit2.setEnabled(false);
 			 Edit2.setCursorVisible(false);
 			 Edit2.setKeyListener(null);
 			 Edit2.setFocusableInTouchMode (false);
     		 Edit3.setEnabled(false);
 			 Edit3.setCursorVisible(false);
 			 Edit3.setKeyListener(null);
 			 Edit3.setFocusableInTouchMode (false);
     		 Edit4.setEnabled(false);
 			 Edit4.setCursorVisible(false);
 			 Edit4.setKeyListener(null);
 			 Edit4.setFocusableInTouchMode (false);
     		 Edit5.setEnabled(false);
 			 Edit5.setCursorVisible(false);
 			 Edit5.setKeyListener(null);
 			 Edit5.setFocusableInTouchMode (false);
     		 Edit6.setEnabled(false);
 			 Edit6.setCursorVisible(false);
 			 Edit6.setKeyListener(null);
 			 Edit6.setFocusableInTouchMode (false);
     		 Radio1.setEnabled(false);
     		 Radio2.setEnabled(false); 			 			 
 			}   		    
     		 // The date field stays read-only in every state because the date is stamped by the
     		 // code on creation, never typed.
     		 Edit6.setEnabled(false);
 			 Edit6.setCursorVisible(false);
 			 Edit6.setKeyListener(null);
 			 Edit6.setFocusableInTouchMode (false);   		 
		}
  		
 		// Hiding the panel closes the soft keyboard first, using the window token of the first
 		// edit box.
 		if(Ok12==2)
		{
 		    InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(),0);
  			TextView1.setVisibility(View.INVISIBLE);
 		    TextView2.setVisibility(View.INVISIBLE);
  		    TextView3.setVisibility(View.INVISIBLE);
  		    TextView4.setVisibility(View.INVISIBLE);  
 		    TextView5.setVisibility(View.INVISIBLE);
  		    TextView6.setVisibility(View.INVISIBLE);	
  		    TextViewA.setVisibility(View.INVISIBLE);		            

 		    TextViewA.setVisibility(View.INVISIBLE);		  
 		    button2.setVisibility(View.INVISIBLE);		
		    buttonA1.setVisibility(View.INVISIBLE);		  
		    buttonA2.setVisibility(View.INVISIBLE);
		    buttonA3.setVisibility(View.INVISIBLE);		  
		    buttonA4.setVisibility(View.INVISIBLE);   
   		    
		    Edit1.setVisibility(View.INVISIBLE);	    
		    Edit2.setVisibility(View.INVISIBLE);		    
		    Edit3.setVisibility(View.INVISIBLE);	    
		    Edit4.setVisibility(View.INVISIBLE);
		    Edit5.setVisibility(View.INVISIBLE);	    
		    Edit6.setVisibility(View.INVISIBLE);	   
		    CheckBox1.setVisibility(View.INVISIBLE);
		    Radio.setVisibility(View.INVISIBLE);				    

		}

 		// Flips the panel state after it has been shown or hidden, so each tap of this button
 		// alternates: Ok12 1 shows the panel, 2 hides it and returns to the game view.
 		if(Ok12==1) Ok12=2;
 		else        Ok12=1;
 		
 		// After the toggle above, state 1 means the panel was just hidden, so the game view takes
 		// over the screen in mode 6.
 		if(Ok12==1)
 		{ 		   
        Mode=6;
//Читаем модуль CARDS 
 		
 		if(GAMES.AcOpen==3) CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID); 
                  
        setContentView(myview2);
 		}
 		
 		// Clears the stop flag whenever the panel changes state.
 		MyStop=0;                
	};

//-------------------------------------------------------------------------

	public void OnMyButtonClickA2(View view)	
	{
		Edit1 = (EditText) findViewById(R.id.EditTextA1);	
	    Edit2 = (EditText) findViewById(R.id.EditTextA2);		
	    Edit3 = (EditText) findViewById(R.id.EditTextA3);	
	    Edit4 = (EditText) findViewById(R.id.EditTextA4);
	    Edit5 = (EditText) findViewById(R.id.EditTextA5);	
	    Edit6 = (EditText) findViewById(R.id.EditTextA6);
	    button2 = (Button) findViewById(R.id.buttonA2);		
	    buttonA1 = (Button) findViewById(R.id.buttoncreate);		
	    buttonA2 = (Button) findViewById(R.id.buttonexit);	
	    buttonA3 = (Button) findViewById(R.id.buttonsave);		
	    buttonA4 = (Button) findViewById(R.id.buttondelete);
	    TextView1 = (TextView) findViewById(R.id.TextViewA01);	
		TextView2 = (TextView) findViewById(R.id.TextViewA02);	
		TextView3 = (TextView) findViewById(R.id.TextViewA03);	
		TextView4 = (TextView) findViewById(R.id.TextViewA04);	
		TextView5 = (TextView) findViewById(R.id.TextViewA05);	
		TextView6 = (TextView) findViewById(R.id.TextViewA06);	
	    TextViewA = (TextView) findViewById(R.id.TextViewA1);
	    TextViewB = (TextView) findViewById(R.id.TextViewMes);
	    Radio = (RadioGroup) findViewById (R.id.radioGroupA1);
	    Radio1 = (RadioButton) findViewById (R.id.radioA0);
	    Radio2 = (RadioButton) findViewById (R.id.radioA1);
	    CheckBox1 = (CheckBox) findViewById (R.id.checkBox1);
		
		    InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Service.INPUT_METHOD_SERVICE);
           	imm.hideSoftInputFromWindow(Edit1.getWindowToken(),0);
 			TextView1.setVisibility(View.INVISIBLE);
		    TextView2.setVisibility(View.INVISIBLE);
		    TextView3.setVisibility(View.INVISIBLE);
		    TextView4.setVisibility(View.INVISIBLE);  
		    TextView5.setVisibility(View.INVISIBLE);
		    TextView6.setVisibility(View.INVISIBLE);	
		    TextViewA.setVisibility(View.INVISIBLE);		            
		    TextViewB.setVisibility(View.INVISIBLE);

		    button2.setVisibility(View.INVISIBLE);		
		    buttonA1.setVisibility(View.INVISIBLE);		  
		    buttonA2.setVisibility(View.INVISIBLE);
		    buttonA3.setVisibility(View.INVISIBLE);		  
		    buttonA4.setVisibility(View.INVISIBLE);   
  		    
		    Edit1.setVisibility(View.INVISIBLE);	    
		    Edit2.setVisibility(View.INVISIBLE);		    
		    Edit3.setVisibility(View.INVISIBLE);	    
		    Edit4.setVisibility(View.INVISIBLE);
		    Edit5.setVisibility(View.INVISIBLE);	    
		    Edit6.setVisibility(View.INVISIBLE);	   
		    CheckBox1.setVisibility(View.INVISIBLE);
		    Radio.setVisibility(View.INVISIBLE);				    

 		
        Ok12=1;       
        
        Mode=22;
        ModeAcc=22;
                   
        setContentView(myview2);
          
		MyStop=0;              
	}

//-------------------------------------------------------------------------
	
	public void OnMyButtonClickCreate(View view)
	{
	    Edit1 = (EditText) findViewById(R.id.EditTextA1);	
	    Edit2 = (EditText) findViewById(R.id.EditTextA2);		
	    Edit3 = (EditText) findViewById(R.id.EditTextA3);	
	    Edit4 = (EditText) findViewById(R.id.EditTextA4);
	    Radio1 = (RadioButton) findViewById (R.id.radioA0);
	    Radio2 = (RadioButton) findViewById (R.id.radioA1);
	    CheckBox1 = (CheckBox) findViewById (R.id.checkBox1);
		TextViewA = (TextView) findViewById(R.id.TextViewA1);
		buttonA1 = (Button) findViewById(R.id.buttoncreate);		
		buttonA2 = (Button) findViewById(R.id.buttonexit);	
		buttonA3 = (Button) findViewById(R.id.buttonsave);		
		buttonA4 = (Button) findViewById(R.id.buttondelete);
		
		byte B1,B2,B3,B4,B5;
		
		boolean Bo;
		B1=CheckSA(Edit1.getText().toString(),1); 
		B2=CheckSA(Edit4.getText().toString(),2); 
		B3=CheckSA(Edit2.getText().toString(),3); 
		B4=CheckSA(Edit3.getText().toString(),4); 
		B5=CheckSA(Edit5.getText().toString(),5); 
		 
		
		// Creation proceeds only when nick, password and e-mail return exactly 3 and city and
		// country return at least 2, so those two fields accept a weaker result than the other
		// three.
		Bo=B1==3&B2>=2&B3==3&B4==3&B5>=2;
		TextViewB.setText("");
		
		if(Bo==true)
		{		    						 
		    // The registration date is stamped from the device clock in day.month.year form, e.g.
		    // 05.03.2021.
		    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
	        String Date1 = sdf.format(new Date());
	        
			GAMES.AcUser.DateR=Date1;
			GAMES.AcUser.R01="xxx";
			GAMES.AcUser.R02="xxx";
			GAMES.AcUser.R03="xxx";
			GAMES.AcUser.R04=(byte)0;
			GAMES.AcUser.R05=(byte)0;
			GAMES.AcUser.R06=(byte)0;
			    GAMES.AcUser.Nick=Edit1.getText().toString();
			    GAMES.AcUser.Pw=Edit2.getText().toString();
			    GAMES.AcUser.EMail=Edit3.getText().toString();
			    GAMES.AcUser.City=Edit4.getText().toString();  			    
			    GAMES.AcUser.Country1=Edit5.getText().toString();  
			    // The country code is derived from the typed country name rather than taken from
			    // the panel.
			    GAMES.AcUser.Country2=GAMES.CountryToN(GAMES.AcUser.Country1);
			    GAMES.AcUser.Sex="M";
			    // Sex defaults to "M" and becomes "W" only when the first radio button is not
			    // checked.
			    if(Radio1.isChecked())GAMES.AcUser.Sex="M";
                else                  GAMES.AcUser.Sex="W";		  		 			    

			// The create call leaves its outcome in ResultPOST: "0" created, "1" nick already
			// taken, "2" not created.
			GAMES.UsersCreateAc(GAMES.AcUser);
			
  			// Message keys are built from a base name plus the language index W_L, e.g.
  			// L_AcCreateY_0 for W_L 0; a key missing from the string resources makes the lookup
  			// fail.
  			if(GAMES.ResultPOST.equals("0")) TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + W_L, "string", getPackageName())));
		    if(GAMES.ResultPOST.equals("1")) TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + W_L, "string", getPackageName())));
 		    if(GAMES.ResultPOST.equals("2")) TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + W_L, "string", getPackageName())));
  		    // A successful create opens the account as state 3 when the save box is checked and as
  		    // state 2 otherwise; any failure sets it back to 1 and restores the placeholder date.
  		    if((GAMES.ResultPOST.equals("0"))&CheckBox1.isChecked()==true) GAMES.AcOpen=3;
  		    if((GAMES.ResultPOST.equals("0"))&CheckBox1.isChecked()==false) GAMES.AcOpen=2;
  		    if((GAMES.ResultPOST.equals("1"))|(GAMES.ResultPOST.equals("2")))GAMES.AcOpen=1;
  		    if((GAMES.ResultPOST.equals("1"))|(GAMES.ResultPOST.equals("2")))GAMES.AcUser.DateR="00.00.0000";
			 if(GAMES.ResultPOST.equals("0"))    buttonA2.setText("Log Out");
			  if(GAMES.ResultPOST.equals("0"))
  			  {
  			   Edit1.setEnabled(false);
     		   Edit1.setCursorVisible(false);
  			   Edit1.setKeyListener(null);
   			   Edit1.setFocusableInTouchMode (false);		
     		   Edit2.setEnabled(false);
   			   Edit2.setCursorVisible(false);
   			   Edit2.setKeyListener(null);
   			   Edit2.setFocusableInTouchMode (false);
     		   Edit3.setEnabled(false);
   			   Edit3.setCursorVisible(false);
   			   Edit3.setKeyListener(null);
   			   Edit3.setFocusableInTouchMode (false);
     		   Edit4.setEnabled(false);
   			   Edit4.setCursorVisible(false);
   			   Edit4.setKeyListener(null);
   			   Edit4.setFocusableInTouchMode (false);
     		   Edit5.setEnabled(false);
   			   Edit5.setCursorVisible(false);
   			   Edit5.setKeyListener(null);
   			   Edit5.setFocusableInTouchMode (false);
       		   Radio1.setEnabled(false);
       		   Radio2.setEnabled(false); 			 			 	
       		   // After creation the save box is usable only outside demo mode, and only save and
       		   // log out stay enabled.
       		   CheckBox1.setEnabled(GAMES.Demo==false);
   			   buttonA1.setEnabled(false);
   			   buttonA2.setEnabled(true);
   			   buttonA3.setEnabled(true);
   		  	   buttonA4.setEnabled(false);
   		  	  }
       		   if(GAMES.ResultPOST.equals("0"))
   			   {
               String M=GAMES.UsersReadKolAc();			    
			   if(GAMES.WTGood==false) M="?";
		       TextViewA.setText("Members: "+M);
		      }
		}
	    
		// Messages are set in reverse field order and each overwrites the last, so the text left
		// showing is for the first failing field in the order nick, password, e-mail, city,
		// country.
		if(Bo==false)
		{
  		  if(B5==1) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_" + W_L, "string", getPackageName())));
		  if(B2==1) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_" + W_L, "string", getPackageName())));
		  // E-mail and password count as failing at 2 or below, while city and country fail only
		  // at exactly 1, which matches the looser test used to accept them.
		  if(B4<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_" + W_L, "string", getPackageName())));
		  if(B3<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_" + W_L, "string", getPackageName())));
		  if(B1<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_" + W_L, "string", getPackageName())));
		}

	}
	
}
