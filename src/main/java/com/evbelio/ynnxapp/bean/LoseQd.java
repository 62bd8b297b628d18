/*
 * Holds one ResponseHouseHold together with its SurveyBidVO list, which starts empty.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 损失 QD
 */
public class LoseQd {
    public ResponseHouseHold responseHouseHold;
    public List<SurveyBidVO> bidVOList = new ArrayList<>();
}
