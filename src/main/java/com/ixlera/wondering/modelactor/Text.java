/*
 * Draws the score, and while a round is running also the question sentence, straight onto the
 * batch during its own draw call. The score is copied from GameService when the actor is built and
 * changes only through setCurrentScore. Whether GameService reports game over decides between the
 * large centred final score and the small corner counter with the question. A separate countdown
 * is advanced by countTimeLife and drawn by draLifeCount.
 */
package com.ixlera.wondering.modelactor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ixlera.wondering.servico.GameService;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

import java.util.Calendar;

public class Text extends Actor {
	
	
	private BitmapFont  font;

	private Label label;

	private int x;
	private int y;
	private int currentScore;
	private Pergunta pergunta;
	private boolean icountLife;
	private GameService gameService;


	/**
	 * Leaves pergunta null; escrevePergunta reads it only in the branch taken when isGameOver is
	 * false.
	 */
	public Text(GameService gameService) {
		this.gameService=gameService;
		this.currentScore = gameService.obtemScore();
		icountLife = true;

	}
	
	public Text(GameService gameService, Pergunta pergunta) {
		this.gameService=gameService;
		this.currentScore = gameService.obtemScore();
		this.pergunta = pergunta;
		icountLife = false;

		
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		update(batch, parentAlpha);
	}

	private void update(Batch batch, float parentAlpha) {
		getStage().addActor(this);
		
		
			if (gameService.isGameOver()) {
				// A score below 100 is narrower, so it starts 20 px left of centre; from 100 up it
				// starts 50 px left.
				if (currentScore < 100) {
					Assets.font32.draw(batch,
							String.valueOf(currentScore),
							GameUtil.GAME_MIDDLE_X -20,
							GameUtil.GAME_MIDDLE_Y +90);
				} else {
					Assets.font32.draw(batch,
							String.valueOf(currentScore),
							GameUtil.GAME_MIDDLE_X -50,
							GameUtil.GAME_MIDDLE_Y +90);
				}
			} else {

				// Pads with "00" below 100 and with "0" otherwise, and moves 10 px further left
				// for the wider text; a score of 7 reads 007 and 150 reads 0150.
				if (currentScore < 100) {
					Assets.font.draw(batch,
							"00"+ currentScore,
							GameUtil.GAME_WIDTH - 90,
							GameUtil.GAME_HEIGHT -10);
				} else {
					Assets.font.draw(batch,
							"0"+ currentScore,
							GameUtil.GAME_WIDTH - 100,
							GameUtil.GAME_HEIGHT -10);
				}
				
				escrevePergunta(batch);

			}

		


	}

	private void escrevePergunta(Batch batch) {
		if (!pergunta.getFrase().equals("")){
			
			Assets.font18Black.drawMultiLine(batch,pergunta.getFrase(), (GameUtil.GAME_WIDTH /2)-  Assets.font18Black.getBounds(pergunta.getFrase()).width/2 , (GameUtil.GAME_HEIGHT /2 )+ 80);
		}
	
	}
	
	int time=0;
	int seg=59;
	int min;
	int hora;
	int totalSeg;
	int totalTimeLife=5;
	Calendar data=Calendar.getInstance();

	public void countTimeLife(float delta){
		time++;

		// Counts calls, not seconds: delta is ignored and seg drops once every 100 calls, so
		// starting from 59 it takes 5900 calls to reach 0 and lose one totalTimeLife.
		if (time%100 == 0) {

			seg--;


		}

		if (seg == 0) {
			totalTimeLife--;
			seg=59;
		}

		}
	
	public void draLifeCount(Batch batch){
		
		Assets.font.draw(batch,totalTimeLife+ " : " + seg, GameUtil.GAME_WIDTH /2 , GameUtil.GAME_HEIGHT / 2);
		
	}

	public BitmapFont getFont() {
		return font;
	}

	public void setFont(BitmapFont font) {
		this.font = font;
	}

	public int getCurrentScore() {
		return currentScore;
	}

	public void setCurrentScore(int currentScore) {
		this.currentScore = currentScore;
	}
	
	

}
