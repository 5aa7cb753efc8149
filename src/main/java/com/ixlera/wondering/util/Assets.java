/*
 * Loads and holds the game's shared graphics, fonts and sounds as static fields, so any screen can
 * reach them without passing references. load must run first, because it creates the texture atlas
 * that every region lookup uses. loadTextture then fills the question-picture list from that same
 * atlas, and calling it again rebuilds the list in full. dispose frees the atlas, fonts and sounds
 * when the game closes. getDefautlLocateBR reports whether the device locale is Brazilian
 * Portuguese.
 */
package com.ixlera.wondering.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class Assets {

    public static TextureAtlas atlas;

    public static int qtdPerguntas = 69;
    /**
     * Equals the 41 regions that loadTextture inserts at indexes 0 to 40; 69 above is the sum of
     * this and the 28 below.
     */
    public static int qtdPerguntasImg = 41;
    public static int qtdPerguntasText = 28;

    public static BitmapFont font;
    public static BitmapFont font18Black;
    public static BitmapFont font32;

    public static Sound positivo;
    public static Sound erro;

    public static TextureRegion splash;
    public static TextureRegion propaganda;
    public static TextureRegion bg_menu;
    public static TextureRegion bg_game;
    public static TextureRegion bg_heart;
    public static TextureRegion heart;
    public static TextureRegion bg_gameover;
    public static TextureRegion bg_gamewin;

    public static TextureRegion bgfonte;

    public static Array<TextureRegion> imagesPerguntas;

    public static void load(){

        // Every TextureRegion below is a view into this atlas's textures. The regions are
        // therefore never disposed on their own and become invalid once the atlas is disposed.
        atlas = new TextureAtlas("data/images/images.atlas");

        font = new BitmapFont(Gdx.files.internal("data/font/Fipps-Regular-18.fnt"),
        Gdx.files.internal("data/font/Fipps.png"), false);

        // Uses the same font files as font, but as a separate instance, so setting it black below
        // leaves font white.
        font18Black = new BitmapFont(Gdx.files.internal("data/font/Fipps-Regular-18.fnt"),
        Gdx.files.internal("data/font/Fipps.png"), false);

        font32 = new BitmapFont(Gdx.files.internal("data/font/Fipps-Regular-32.fnt"),
        Gdx.files.internal("data/font/Fipps.png"), false);

        font.setColor(Color.WHITE);

        font32.setColor(Color.BLACK);
        font18Black.setColor(Color.BLACK);

        positivo = Gdx.audio.newSound(Gdx.files.internal("data/audio/positivo.mp3"));
        erro = Gdx.audio.newSound(Gdx.files.internal("data/audio/erro.mp3"));

        // findRegion returns null for a name absent from the atlas, so a misspelled name only
        // fails later, when the region is drawn.
        splash = Assets.atlas.findRegion("1boy");
        propaganda = Assets.atlas.findRegion("banner");
        bg_menu = Assets.atlas.findRegion("bg_menu");
        bg_game = Assets.atlas.findRegion("bg_game");
        bg_heart = Assets.atlas.findRegion("bg_heart");
        heart = Assets.atlas.findRegion("heart");
        bg_gameover = Assets.atlas.findRegion("bg_gameover");
        bg_gamewin = Assets.atlas.findRegion("bg_gamewin");
        bgfonte = Assets.atlas.findRegion("bgfonte");
    }

    public static void loadTextture() {
        // Replaces any earlier list, restoring the entries that GameService removes as questions
        // are drawn.
        imagesPerguntas = new Array<TextureRegion>();

        // Inserting at consecutive indexes builds the list in this exact order. The order matters
        // because GameService reads a picture by the index it picks in the question list.
        imagesPerguntas.insert(0, Assets.atlas.findRegion("einstein"));
        imagesPerguntas.insert(1, Assets.atlas.findRegion("matum"));
        imagesPerguntas.insert(2, Assets.atlas.findRegion("agua"));
        imagesPerguntas.insert(3, Assets.atlas.findRegion("cristo"));
        imagesPerguntas.insert(4, Assets.atlas.findRegion("egito"));
        imagesPerguntas.insert(5, Assets.atlas.findRegion("eifel"));
        imagesPerguntas.insert(6, Assets.atlas.findRegion("elizabeth"));
        imagesPerguntas.insert(7, Assets.atlas.findRegion("inca"));
        imagesPerguntas.insert(8, Assets.atlas.findRegion("laranja"));
        imagesPerguntas.insert(9, Assets.atlas.findRegion("liberdade"));
        imagesPerguntas.insert(10, Assets.atlas.findRegion("londres"));
        imagesPerguntas.insert(11, Assets.atlas.findRegion("moai"));
        imagesPerguntas.insert(12, Assets.atlas.findRegion("roxo"));
        imagesPerguntas.insert(13, Assets.atlas.findRegion("stonehenge"));
        imagesPerguntas.insert(14, Assets.atlas.findRegion("vazio"));
        imagesPerguntas.insert(15, Assets.atlas.findRegion("vermelho"));
        imagesPerguntas.insert(16, Assets.atlas.findRegion("agile"));
        imagesPerguntas.insert(17, Assets.atlas.findRegion("bmx"));
        imagesPerguntas.insert(18, Assets.atlas.findRegion("chevette"));
        imagesPerguntas.insert(19, Assets.atlas.findRegion("citroen"));
        imagesPerguntas.insert(20, Assets.atlas.findRegion("corola"));
        imagesPerguntas.insert(21, Assets.atlas.findRegion("decagono"));
        imagesPerguntas.insert(22, Assets.atlas.findRegion("ferrari"));
        imagesPerguntas.insert(23, Assets.atlas.findRegion("ferrarierro"));
        imagesPerguntas.insert(24, Assets.atlas.findRegion("fiat"));
        imagesPerguntas.insert(25, Assets.atlas.findRegion("heptagono"));
        imagesPerguntas.insert(26, Assets.atlas.findRegion("hexagono"));
        imagesPerguntas.insert(27, Assets.atlas.findRegion("honda"));
        imagesPerguntas.insert(28, Assets.atlas.findRegion("lagioconda"));
        imagesPerguntas.insert(29, Assets.atlas.findRegion("matdois"));
        imagesPerguntas.insert(30, Assets.atlas.findRegion("matetres"));
        imagesPerguntas.insert(31, Assets.atlas.findRegion("matpizza"));
        imagesPerguntas.insert(32, Assets.atlas.findRegion("mitsubishi"));
        imagesPerguntas.insert(33, Assets.atlas.findRegion("nocagono"));
        imagesPerguntas.insert(34, Assets.atlas.findRegion("paralelo"));
        imagesPerguntas.insert(35, Assets.atlas.findRegion("quadrado"));
        imagesPerguntas.insert(36, Assets.atlas.findRegion("renault"));
        imagesPerguntas.insert(37, Assets.atlas.findRegion("retangulo"));
        imagesPerguntas.insert(38, Assets.atlas.findRegion("setemundmoder"));
        imagesPerguntas.insert(39, Assets.atlas.findRegion("volks"));
        imagesPerguntas.insert(40, Assets.atlas.findRegion("volvo"));
    }

    /**
     * Releases native resources. The atlas release also invalidates every region held above,
     * including those in imagesPerguntas, so nothing may draw with Assets after this call.
     */
    public static void dispose() {
        atlas.dispose();
        font.dispose();
        font18Black.dispose();
        font32.dispose();
        positivo.dispose();
        erro.dispose();
    }

    public static boolean getDefautlLocateBR() {
        // Locale.toString gives language and country joined by an underscore, so "pt_BR" matches,
        // while "pt_PT" or plain "pt" returns false.
        return (Locale.getDefault().toString().equals("pt_BR"));
    }

}
