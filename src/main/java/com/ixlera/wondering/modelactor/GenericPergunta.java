package com.ixlera.wondering.modelactor;

/**
 * One entry of data/dao/perguntaGeneric.json. A picture question has an empty frase.
 */
public class GenericPergunta {

    private String frase;
    private boolean resposta;
    private String image;

    public String getFrase() {
        return frase;
    }

    public boolean isResposta() {
        return resposta;
    }

    public String getImage() {
        return image;
    }

}
