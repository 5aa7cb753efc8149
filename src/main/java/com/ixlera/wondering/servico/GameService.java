/*
 * Supplies the game screens with best-score storage and question data. It owns a PreferencesHelper
 * for the score, parses the question set from a bundled JSON file, and hands out questions one at
 * a time as Images built from Assets regions. Assets.load and Assets.loadTextture must run before
 * getImageByPerguta, since it reads Assets.bgfonte and Assets.imagesPerguntas.
 */
package com.ixlera.wondering.servico;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ixlera.wondering.modelactor.Pergunta;
import com.ixlera.wondering.modelactor.Text;
import com.ixlera.wondering.util.Assets;

public class GameService {

    private Array<Long> imagensPassadas;

    private PreferencesHelper helper;

    /**
     * Game-over flag with no logic here; it only holds what callers set through setGameOver.
     */
    private boolean isGameOver;

    public GameService(){
        this.helper = new PreferencesHelper();
        imagensPassadas = new Array<Long>();
    }

    public void saveScore(Text text){
        this.helper.saveScore(text.getCurrentScore());
    }

    public int obtemScore(){
        return this.helper.getScore();
    }

    /**
     * Parses the JSON file into a fresh Pergunta on every call, so each call yields a full
     * question list for getImageByPerguta to consume.
     */
    public Pergunta getPerguntasJson(){
        Json json = new Json();
        return json.fromJson(Pergunta.class, Gdx.files.internal("data/dao/perguntaGeneric.json"));
    }

    /**
     * Draws one random question, copies its text and answer into pergunta, and removes it so it is
     * not drawn again. Each call shrinks the question list by one.
     */
    public Image getImageByPerguta(Pergunta pergunta) {
        Image image = null;
        // MathUtils.random(int) is inclusive, so the index runs from 0 to size - 1.
        int randomP = MathUtils.random(pergunta.getPerguntas().size -1);
        // A non-empty phrase marks a text question, shown over the bgfonte background; an empty
        // phrase marks a picture question.
        if (!pergunta.getPerguntas().get(randomP).getFrase().equals("")) {
            pergunta.setFrase(pergunta.getPerguntas().get(randomP).getFrase());
            pergunta.setResposta(pergunta.getPerguntas().get(randomP).isResposta());
            image  = new Image(Assets.bgfonte);
        }else{
            pergunta.setFrase("");
            // The picture is taken from imagesPerguntas at the same index randomP used in the
            // question list.
            image  = new Image(Assets.imagesPerguntas.get(randomP));
            pergunta.setResposta(pergunta.getPerguntas().get(randomP).isResposta());
            Assets.imagesPerguntas.removeIndex(randomP);
        }
        // Must run before the removal below, because randomP points at a different entry once that
        // entry is gone.
        image.setName(pergunta.getPerguntas().get(randomP).getImage());
        pergunta.getPerguntas().removeIndex(randomP);
        return image;
    }

    public boolean isGameOver() {
        return isGameOver;
    }

    public void setGameOver(boolean isGameOver) {
        this.isGameOver = isGameOver;
    }

}
