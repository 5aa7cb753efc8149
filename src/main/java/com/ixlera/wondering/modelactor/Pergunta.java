/*
 * Holds one question round: the list of GenericPergunta entries, the Image placed on the stage,
 * the expected true/false answer and the sentence that Text draws. GameScreen compares a button's
 * boolean with isResposta and replaces the image through geraPergunta.
 */
package com.ixlera.wondering.modelactor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class Pergunta {


    private Array<GenericPergunta> perguntas;
    private Image image;
    private boolean resposta;
    private String frase;

    public Pergunta() {
    }

    public Array<GenericPergunta> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(Array<GenericPergunta> perguntas) {
        this.perguntas = perguntas;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public boolean isResposta() {
        return resposta;
    }

    public void setResposta(boolean resposta) {
        this.resposta = resposta;
    }

    public String getFrase() {
        return frase;
    }

    public void setFrase(String frase) {
        this.frase = frase;
    }

}
