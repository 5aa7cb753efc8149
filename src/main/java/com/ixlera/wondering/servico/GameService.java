package com.ixlera.wondering.servico;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ixlera.wondering.modelactor.GenericPergunta;
import com.ixlera.wondering.modelactor.Pergunta;
import com.ixlera.wondering.modelactor.Text;
import com.ixlera.wondering.util.Assets;

public class GameService {

    private Array<Long> imagensPassadas;

    private PreferencesHelper helper;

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

    public Pergunta getPerguntasJson(){
        Json json = new Json();
        Pergunta pJson = json.fromJson(Pergunta.class, Gdx.files.internal("data/dao/perguntaGeneric.json"));
        return pJson;
    }

    /**
     * Draws one random question, copies its text and answer into pJson, and removes it so it is
     * not drawn again. Each call shrinks the question list by one.
     */
    public Image getImageByPerguta(Pergunta pJson) {
        Image image = null;
        int randomP;
        // MathUtils.random(int) includes both ends, so size - 1 keeps the index inside the list.
        randomP = MathUtils.random(pJson.getPerguntas().size -1);
        // A non-empty sentence means a text question drawn over bgfonte. An empty one means an
        // image question.
        if (!((GenericPergunta) pJson.getPerguntas().get(randomP)).getFrase().equals("")) {
            pJson.setFrase(((GenericPergunta) pJson.getPerguntas().get(randomP)).getFrase());
            pJson.setResposta(((GenericPergunta) pJson.getPerguntas().get(randomP)).isResposta());
            image  = new Image(Assets.bgfonte);
        }else{
            pJson.setFrase("");
            image  = new Image(Assets.imagesPerguntas.get(randomP));
            pJson.setResposta(((GenericPergunta) pJson.getPerguntas().get(randomP)).isResposta());
            // The drawn picture is removed so it cannot repeat until loadTextture rebuilds the
            // list.
            Assets.imagesPerguntas.removeIndex(randomP);
        }
        image.setName(((GenericPergunta) pJson.getPerguntas().get(randomP)).getImage());
        pJson.getPerguntas().removeIndex(randomP);
        return image;
    }

    public boolean isGameOver() {
        return isGameOver;
    }

    public void setGameOver(boolean isGameOver) {
        this.isGameOver = isGameOver;
    }

}
