/*
 * Simulated login screen that finds its layout, two text fields and button by resource name at
 * runtime. A button tap passes this Activity and the typed account and password, as message text,
 * to SimulateSDK's showDialog.
 */
package com.garnonor.achive.simulateactivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garnonor.achive.SimulateSDK;

public class SimulateLoginActivity extends Activity {
    private EditText textAccount, textPassWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups use getIdentifier by name, so these names must exist in the host package's
        // resources; a missing name makes getIdentifier return 0.
        setContentView(getResources().getIdentifier("activity_test_login", "layout", getPackageName()));
        textAccount = findViewById(getResources().getIdentifier("account_test", "id", getPackageName()));
        textPassWord = findViewById(getResources().getIdentifier("password_test", "id", getPackageName()));

        Button loginBtn = findViewById(getResources().getIdentifier("login_test", "id", getPackageName()));
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read when the button is tapped, so the dialog shows the current
                // text, including empty strings.
                String account = textAccount.getText().toString();
                String password = textPassWord.getText().toString();
                SimulateSDK.getInstance().showDialog(SimulateLoginActivity.this, "登录模拟", "账号：" + account + "  密码：" + password, 2);
            }
        });
    }


}
