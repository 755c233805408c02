/*
 * Picks each round's color name and display color from the BankSoal tables and judges the player's
 * answer. getNamaWarna must run before getHexaWarna and benarOrSalah, since it stores in
 * _hexaBenar the hex at the chosen name's index, and both of those methods read it. onCreate keeps
 * the Context, then calls the view's initView and initListener in that order.
 */
package com.sylabex.app.tebakwarna.feature.game;

import android.content.Context;

import com.sylabex.app.tebakwarna.base.BasePresenter;
import com.sylabex.app.tebakwarna.data.BankSoal;

import java.util.Random;

public class GamePresenter implements BasePresenter {

    private Context context;
    private GameView gameView;
    private String _hexaBenar;

    public GamePresenter(GameView gameView){
        this.gameView = gameView;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;

        gameView.initView();
        gameView.initListener();

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public String getNamaWarna(String namaWarna){

        Random random = new Random();
        int r = random.nextInt(BankSoal.namaWarna.length);
        String namaBaru = BankSoal.namaWarna[r];
        // Both tables are read at the same index, so this hex is the color that matches namaBaru.
        _hexaBenar = BankSoal.hexaWarna[r];

        // pick again if it repeats the previous name
        if(namaWarna.equalsIgnoreCase(namaBaru)){
            // The recursive call overwrites _hexaBenar again, so it stays paired with the name
            // that is finally returned.
            namaBaru = getNamaWarna(namaWarna);
        }

        return namaBaru;
    }

    public String getHexaWarna(String hexa){

        String _hexaSalah;
        Random random = new Random();
        // Example: r = 3 shows the table's fourth color, which may still equal the right one by
        // chance; r = 4 shows the right color. With an even-length table, about half the rounds
        // match.
        int r = random.nextInt(BankSoal.hexaWarna.length);

        // odd index: random color, even index: the matching color
        if(r % 2 ==1){
            _hexaSalah  = BankSoal.hexaWarna[r];
        }else{
            _hexaSalah = _hexaBenar;
        }

        // pick again if it repeats the previous color
        if(hexa.equalsIgnoreCase(_hexaSalah)){
            _hexaSalah  = getHexaWarna(hexa);
        }

        return _hexaSalah;
    }

    public boolean benarOrSalah(String name, String hexa){
        // Only the shown hex is compared, ignoring case, against the hex stored by the last
        // getNamaWarna call; the name argument does not change the result.
        if(hexa.equalsIgnoreCase(_hexaBenar)){
            return true;
        }else{
            return false;
        }
    }

}
