/*
 * Builds and shows a non-cancelable exit confirmation: Yes ends the process, and No calls the
 * overridable cancelClickListener hook.
 */
package com.meltaro.bathroomdesignsgallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ExitAlert extends AlertDialog.Builder {

	public ExitAlert(Context context) {
		super(context);
        setTitle("Bathroom Designs Gallery");
        setMessage("Confirm to close application?");
        setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Terminates the whole process at once rather than finishing a single activity.
                System.exit(0);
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
	public void okClickListener(int pos){
		
	}
	public void okClickListener(){
		
	}
	
	public void cancelClickListener(){
		
	}

}
