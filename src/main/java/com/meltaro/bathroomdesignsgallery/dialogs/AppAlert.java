/*
 * Builds titled alert dialogs and shows them at once, in several shapes: a single OK message,
 * Yes/No confirmations, a tappable list, and an optional numeric input prompt. Each constructor
 * sets up the builder and calls show() itself, so the dialog appears the moment it is constructed.
 * Button and list clicks go to the empty okClickListener and cancelClickListener hooks, which
 * callers override, usually in an anonymous subclass. Which okClickListener overload fires depends
 * on the constructor used.
 */
package com.meltaro.bathroomdesignsgallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AppAlert extends AlertDialog.Builder {
	
	public static final String APP_NAME="Bathroom Designs Gallery";
	public static final String TYPE_INPUT_NUMBER="Numeric";
	
	EditText	input=null;

	/**
	 * Single OK button; because the dialog is not cancelable, Back cannot dismiss it, so OK is the
	 * only way out.
	 */
	public AppAlert(Context context, String msg) {
		super(context);
        setTitle(APP_NAME);
        setMessage(msg);
        setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                okClickListener();
            }
        });
        setCancelable(false);
        // Show the alert
        show();
	}
	
	/**
	 * Yes/No confirmation whose title appends the code after the app name; for example, sMsgCode
	 * "E1" gives "Bathroom Designs Gallery : E1".
	 */
	public AppAlert(Context context, String sMsgCode, String msg,boolean isYesNoAlert) {
		super(context);
        setTitle(APP_NAME + " : " + sMsgCode);
        setMessage(msg);
        setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                okClickListener();
            }
        });
        setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                cancelClickListener();
            }
        });
        setCancelable(false);
        // Show the alert
        show();
	}
	
	/**
	 * List picker: a tap passes the item's zero-based index to okClickListener(int), and because
	 * the dialog is cancelable, Back or an outside tap runs cancelClickListener instead.
	 */
	public AppAlert(Context context, String sMsg,String[] items) {
		super(context);
        setTitle(sMsg);
        setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
            	okClickListener(position);
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
        	public void onCancel(DialogInterface dialog){
        		cancelClickListener();
        	}
        });
        setCancelable(true);
        // Show the alert
        show();
	}
	
	
	/**
	 * Same as the coded Yes/No variant, but titled with the app name alone.
	 */
	public AppAlert(Context context, String msg,boolean isYesNoAlert) {
		super(context);
        setTitle(APP_NAME);
        setMessage(msg);
        setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                okClickListener();
            }
        });
        setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                cancelClickListener();
            }
        });
        setCancelable(false);
        // Show the alert
        show();
	}
	
	/**
	 * When sType equals TYPE_INPUT_NUMBER, adds a digit-only field capped at 5 characters inside a
	 * layout padded 20 px on each side; any other type gives a plain OK message, and a null sType
	 * throws at the equals call.
	 */
	public AppAlert(Context context, String msg, String sType) {
		super(context);
        setTitle(APP_NAME);
        setMessage(msg);
        if(sType.equals(TYPE_INPUT_NUMBER)){
        	input = new EditText(context);
        	input.setInputType(InputType.TYPE_CLASS_NUMBER);
        	setEditTextMaxLength(input,5);
        	LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
        		    LinearLayout.LayoutParams.MATCH_PARENT,
        		    LinearLayout.LayoutParams.WRAP_CONTENT
        		);
        	
        	LinearLayout lyt=new LinearLayout(context);
        	lyt.setPadding(20, 0, 20, 0);
        	input.setLayoutParams(lparams);
        	lyt.addView(input);
            setView(lyt);
        }
        setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	// input is non-null only in the numeric variant, so OK passes the typed text
            	// (possibly empty) to okClickListener(String) there and calls the no-argument hook
            	// otherwise.
            	if(input!=null){
            		String sVal=input.getText().toString();
            		okClickListener(sVal);
            	}
            	else{
            		okClickListener();
            	}
            }
        });
        setCancelable(true);
        // Show the alert
        show();
	}
	/**
	 * Replaces any filters already on the field with one length limit.
	 */
	public void setEditTextMaxLength(EditText edt_text,int length) {
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = new InputFilter.LengthFilter(length);
		edt_text.setFilters(filterArray);
	}
	/**
	 * No-op hooks; override the overload that matches the constructor used.
	 */
	public void okClickListener(String value){
		
	}
	public void okClickListener(int pos){
		
	}
	public void okClickListener(){
		
	}
	
	public void cancelClickListener(){
		
	}

}
