/*
 * Holds one HTML agreement sentence per language. Each sentence has two anchors whose hrefs are
 * the markers that GuideAdapter.textLinkClick matches to open the terms of use or the privacy
 * policy. GuideAdapter.getText picks one of them from the default locale.
 */
@file:JvmName("GuideAdapterKt")

package com.lanbetra.brainwave.adapter

/** 使用者使用契約 */

var deal_en = "I have read and agreed to the" +
        "<a href='http://2'> Terms of Use </a>" +
        "and<a href='http://3'> Privacy Policy </a>" +
        "of the Brainspace APP."

var deal_de = "Ich habe die die" +
        "<a href='http://2'> Nutzungsbedingungen </a> und die " +
        "<a href='http://3'> Datenschutzerklärung </a> der APP gelesen und akzeptiert."

var deal_es = "He leído y acepto el" +
        "<a href='http://2'> condiciones de uso </a> y la " +
        "<a href='http://3'> política de privacidad </a> de la APP."

var deal_jp = "Brainspaceに関する使用" +
        "<a href='http://2'> 使用条約 </a>及" +
        "<a href='http://3'> びプライバシー政策 </a>をすでに閲覧し、またそれに同意します。"

var deal_tw = "我已閱讀並同意Brainspace的" +
        "<a href='http://2'> 使用條款  </a>和" +
        "<a href='http://3'> 隱私政策 </a>。"

var deal_ko = "이미 신기한뇌파의" +
        "<a href='http://2'> 사용 조항 </a>, " +
        "<a href='http://3'> 프라이버시 정책 </a>을 읽었고 동의하였습니다."
