/*
 * Sets up the ObjectBox store for the app's thirteen entity classes. builder() first has
 * getModel() encode the whole schema into a byte array and passes it to a new BoxStoreBuilder. It
 * then registers each entity's generated info object so the store can map Java objects to stored
 * records. getModel() declares, entity by entity, a numeric id and a paired long UID for every
 * entity, property, relation and index. The same numbers are hard-coded in the generated info
 * classes such as PYQBean_, so both places have to change together.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Each call creates a new BoxStoreBuilder and encodes the model again, so separate calls share
     * no state.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs before any entity is registered, so the builder starts with the full
        // schema. The entity() calls that follow cover the same thirteen entities the model
        // declares.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration is in alphabetical class order. The ids the store works with come from the
        // model bytes and each info class, not from this order.
        builder.entity(AliPayBillBean_.__INSTANCE);
        builder.entity(BankCardBean_.__INSTANCE);
        builder.entity(GroupTalkBean_.__INSTANCE);
        builder.entity(PayProofBean_.__INSTANCE);
        builder.entity(PYQBean_.__INSTANCE);
        builder.entity(PYQCommentsBean_.__INSTANCE);
        builder.entity(PYQPicBean_.__INSTANCE);
        builder.entity(PYQTrendsBean_.__INSTANCE);
        builder.entity(TradeHistoryBean_.__INSTANCE);
        builder.entity(WechatContactBean_.__INSTANCE);
        builder.entity(WechatLastMsgBean_.__INSTANCE);
        builder.entity(WechatMsgBean_.__INSTANCE);
        builder.entity(WechatRedPkgReceiveBean_.__INSTANCE);
        
        // The builder is returned unbuilt; the caller still has to configure it and call build()
        // to open the store.
        return builder;
    }

    /**
     * The entity ids here must match those in the info classes: PYQBean is entity 7 here with
     * property ids 1 to 6, exactly as PYQBean_ declares __ENTITY_ID and its Property ids.
     */
    private static byte[] getModel() {
        // One ModelBuilder collects every entity below into a single encoded model, and it lives
        // only for this call.
        ModelBuilder modelBuilder = new ModelBuilder();

        // This records the highest entity id in use together with its UID. Entity 13 is
        // PayProofBean, whose id(13, ...) call below carries the same UID. Entity ids 1 to 13 are
        // spread out of order across the alphabetical blocks, so this value has to be the largest,
        // not the last declared.
        modelBuilder.lastEntityId(13, 2852764639942297233L);
        // The model has only one index, on WechatRedPkgReceiveBean's receiver property. Its
        // indexId(1, ...) uses this same id and UID.
        modelBuilder.lastIndexId(1, 9055822877116838715L);
        // The relation ids in use are 1, 3, 4, 6 and 7. The highest, 7, belongs to PYQTrendsBean's
        // pics relation, which repeats this UID. Ids 2 and 5 appear nowhere in the model.
        modelBuilder.lastRelationId(7, 1509079662712179018L);

        // AliPayBillBean
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AliPayBillBean");
        // Each block starts with id(entityId, uid) and lastPropertyId(highest property id, its
        // UID). Property ids need not be contiguous. AliPayBillBean uses 1, 2, 6 to 9, 11 to 13
        // and 19 to 25, so lastPropertyId is 25, matching the id and UID of tradeStateValue below,
        // even though tradeStateValue is declared ninth.
        entityBuilder.id(12, 4363636650107010368L).lastPropertyId(25, 4153417585475093517L);
        // In the property calls below, the second argument is a type code. Checked against the
        // fields of PYQBean and PYQCommentsBean, 6 goes with long, 9 with String, 1 with boolean
        // and 5 with int. Every id property carries flags(5). flags(4) appears on every property
        // of type 1, 5, 6 or 8 that is not an id, and never on type 9 or 10.
        entityBuilder.flags(1);

        // AliPayBillBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 495995720143125730L).flags(5);

        // AliPayBillBean Property: type
        entityBuilder.property("type", 5)
                .id(2, 447816144337466122L).flags(4);

        // AliPayBillBean Property: tradeTime
        entityBuilder.property("tradeTime", 6)
                .id(6, 8135412790486739810L).flags(4);

        // AliPayBillBean Property: billClassify
        entityBuilder.property("billClassify", 9)
                .id(11, 1409736744899089736L);

        // AliPayBillBean Property: money
        entityBuilder.property("money", 9)
                .id(8, 8678270392552356011L);

        // AliPayBillBean Property: iconUrl
        entityBuilder.property("iconUrl", 9)
                .id(19, 8577808170105326273L);

        // AliPayBillBean Property: iconSourceType
        entityBuilder.property("iconSourceType", 5)
                .id(20, 8453205042750391206L).flags(4);

        // AliPayBillBean Property: isShowTradeState
        entityBuilder.property("isShowTradeState", 1)
                .id(24, 6205524672258840840L).flags(4);

        // AliPayBillBean Property: tradeStateValue
        entityBuilder.property("tradeStateValue", 9)
                .id(25, 4153417585475093517L);

        // AliPayBillBean Property: tradeState
        entityBuilder.property("tradeState", 5)
                .id(12, 5680617276618526510L).flags(4);

        // AliPayBillBean Property: platformType
        entityBuilder.property("platformType", 9)
                .id(13, 3968037627281694370L);

        // AliPayBillBean Property: isExpend
        entityBuilder.property("isExpend", 1)
                .id(7, 1552860781723810918L).flags(4);

        // AliPayBillBean Property: title
        entityBuilder.property("title", 9)
                .id(21, 5135403044754044693L);

        // AliPayBillBean Property: monthInYear
        entityBuilder.property("monthInYear", 9)
                .id(9, 7590704710561236084L);

        // AliPayBillBean Property: expend
        entityBuilder.property("expend", 9)
                .id(22, 2214723045194045132L);

        // AliPayBillBean Property: income
        entityBuilder.property("income", 9)
                .id(23, 9166748457630230497L);

        // entityDone closes this entity's definition. Every block ends with it before the next
        // modelBuilder.entity call reuses the entityBuilder variable.
        entityBuilder.entityDone();

        // BankCardBean
        entityBuilder = modelBuilder.entity("BankCardBean");
        // BankCardBean's six properties have ids 1 to 6, but fullBankName (id 6) is declared
        // fourth. lastPropertyId follows the highest id, not the last declaration.
        entityBuilder.id(5, 9044418940271411756L).lastPropertyId(6, 3563327313305564079L);
        entityBuilder.flags(1);

        // BankCardBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 2222336850655500261L).flags(5);

        // BankCardBean Property: avatar
        entityBuilder.property("avatar", 9)
                .id(2, 5383859149241291007L);

        // BankCardBean Property: bankName
        entityBuilder.property("bankName", 9)
                .id(3, 4674424723018319873L);

        // BankCardBean Property: fullBankName
        entityBuilder.property("fullBankName", 9)
                .id(6, 3563327313305564079L);

        // BankCardBean Property: bankNumber
        entityBuilder.property("bankNumber", 9)
                .id(4, 7651252753080092203L);

        // BankCardBean Property: remark
        entityBuilder.property("remark", 9)
                .id(5, 4695839925695698268L);

        entityBuilder.entityDone();

        // GroupTalkBean
        entityBuilder = modelBuilder.entity("GroupTalkBean");
        // This block also declares relation groupMembersList with relation id 3. Its last two
        // arguments, entity id 1 and its UID, are the ones WechatContactBean declares for itself,
        // so the relation points at contacts.
        entityBuilder.id(6, 8398461295349766785L).lastPropertyId(6, 2641020671864092908L);
        entityBuilder.flags(1);

        // GroupTalkBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 5816462810551160397L).flags(5);

        // GroupTalkBean Property: groupName
        entityBuilder.property("groupName", 9)
                .id(2, 8466353623617851684L);

        // GroupTalkBean Property: groupBg
        entityBuilder.property("groupBg", 9)
                .id(3, 2041624756287198123L);

        // GroupTalkBean Property: groupMembers
        entityBuilder.property("groupMembers", 5)
                .id(4, 7094702872263125945L).flags(4);

        // GroupTalkBean Property: isNoDisturbing
        entityBuilder.property("isNoDisturbing", 1)
                .id(5, 8708149457272810058L).flags(4);

        // GroupTalkBean Property: isShowNickName
        entityBuilder.property("isShowNickName", 1)
                .id(6, 2641020671864092908L).flags(4);

        // GroupTalkBean Relation: groupMembersList
        entityBuilder.relation("groupMembersList", 3, 5798538686704185238L, 1, 3954189135297085903L);

        entityBuilder.entityDone();

        // PayProofBean
        entityBuilder = modelBuilder.entity("PayProofBean");
        // PayProofBean holds entity id 13, the highest in the model, which is why lastEntityId
        // above repeats its UID. Its twelve properties use ids 1 to 12 in declaration order.
        entityBuilder.id(13, 2852764639942297233L).lastPropertyId(12, 1891527863681686333L);
        entityBuilder.flags(1);

        // PayProofBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 1226188340247592693L).flags(5);

        // PayProofBean Property: type
        entityBuilder.property("type", 5)
                .id(2, 4836724921180447561L).flags(4);

        // PayProofBean Property: typeName
        entityBuilder.property("typeName", 9)
                .id(3, 5605313274022073428L);

        // PayProofBean Property: msgTime
        entityBuilder.property("msgTime", 6)
                .id(4, 1857381673018900658L).flags(4);

        // PayProofBean Property: money
        entityBuilder.property("money", 9)
                .id(5, 7441204384335180079L);

        // PayProofBean Property: startTime
        entityBuilder.property("startTime", 9)
                .id(6, 4510692683762437853L);

        // PayProofBean Property: finishTime
        entityBuilder.property("finishTime", 9)
                .id(7, 392801257402392972L);

        // PayProofBean Property: bankCard
        entityBuilder.property("bankCard", 9)
                .id(8, 2605461314059961567L);

        // PayProofBean Property: countNumber
        entityBuilder.property("countNumber", 9)
                .id(9, 649115874967014763L);

        // PayProofBean Property: countMoney
        entityBuilder.property("countMoney", 9)
                .id(10, 3153667052788312898L);

        // PayProofBean Property: receiveName
        entityBuilder.property("receiveName", 9)
                .id(11, 2353185465262886315L);

        // PayProofBean Property: payType
        entityBuilder.property("payType", 9)
                .id(12, 1891527863681686333L);

        entityBuilder.entityDone();

        // PYQBean
        entityBuilder = modelBuilder.entity("PYQBean");
        // PYQBean's ids 1 to 6 match the third Property argument in PYQBean_. Its trends relation,
        // relation id 4, targets entity 9 with PYQTrendsBean's UID, and PYQBean_.trends passes the
        // same 4.
        entityBuilder.id(7, 8691219843983014928L).lastPropertyId(6, 5915974086524564600L);
        entityBuilder.flags(1);

        // PYQBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 1886919628922507908L).flags(5);

        // PYQBean Property: ownerId
        entityBuilder.property("ownerId", 6)
                .id(2, 1200999745412988670L).flags(4);

        // PYQBean Property: cover
        entityBuilder.property("cover", 9)
                .id(3, 5891053447152629508L);

        // PYQBean Property: isShowUnreadMsg
        entityBuilder.property("isShowUnreadMsg", 1)
                .id(4, 338389854864453937L).flags(4);

        // PYQBean Property: unReadNum
        entityBuilder.property("unReadNum", 9)
                .id(5, 7596533805791995005L);

        // PYQBean Property: unReaderId
        entityBuilder.property("unReaderId", 6)
                .id(6, 5915974086524564600L).flags(4);

        // PYQBean Relation: trends
        entityBuilder.relation("trends", 4, 6483689837823565064L, 9, 2737520524286196464L);

        entityBuilder.entityDone();

        // PYQCommentsBean
        entityBuilder = modelBuilder.entity("PYQCommentsBean");
        // PYQCommentsBean, entity 8, is the target of PYQTrendsBean's comments relation, which
        // names this id and UID.
        entityBuilder.id(8, 8562504870080634788L).lastPropertyId(5, 3931060224677001580L);

        // PYQCommentsBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 1663769621034404858L).flags(5);

        // PYQCommentsBean Property: type
        entityBuilder.property("type", 5)
                .id(2, 1204336426895421448L).flags(4);

        // PYQCommentsBean Property: commenter
        entityBuilder.property("commenter", 9)
                .id(3, 6485679987601530560L);

        // PYQCommentsBean Property: commenteder
        entityBuilder.property("commenteder", 9)
                .id(4, 5142833042786331712L);

        // PYQCommentsBean Property: commentValue
        entityBuilder.property("commentValue", 9)
                .id(5, 3931060224677001580L);

        entityBuilder.entityDone();

        // PYQPicBean
        entityBuilder = modelBuilder.entity("PYQPicBean");
        // PYQPicBean, entity 10, is the target of the pics relation in PYQTrendsBean; that
        // relation's last two arguments repeat this id and UID.
        entityBuilder.id(10, 4141909975180373802L).lastPropertyId(2, 1353911437242846130L);
        entityBuilder.flags(1);

        // PYQPicBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 1166924646923012028L).flags(5);

        // PYQPicBean Property: pic
        entityBuilder.property("pic", 9)
                .id(2, 1353911437242846130L);

        entityBuilder.entityDone();

        // PYQTrendsBean
        entityBuilder = modelBuilder.entity("PYQTrendsBean");
        // PYQTrendsBean's property ids run 1 to 8 and then 10, with 9 unused, and sortTag (id 10)
        // is declared third, so lastPropertyId names 10. Its relations pics (id 7) and comments
        // (id 6) point at entities 10 and 8.
        entityBuilder.id(9, 2737520524286196464L).lastPropertyId(10, 4226433089988702320L);
        entityBuilder.flags(1);

        // PYQTrendsBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 1008652907400715418L).flags(5);

        // PYQTrendsBean Property: senderId
        entityBuilder.property("senderId", 6)
                .id(2, 7390564047913104312L).flags(4);

        // PYQTrendsBean Property: sortTag
        entityBuilder.property("sortTag", 5)
                .id(10, 4226433089988702320L).flags(4);

        // PYQTrendsBean Property: time
        entityBuilder.property("time", 9)
                .id(3, 7728997713566102323L);

        // PYQTrendsBean Property: isShowLocation
        entityBuilder.property("isShowLocation", 1)
                .id(4, 5265756054825776754L).flags(4);

        // PYQTrendsBean Property: locationCity
        entityBuilder.property("locationCity", 9)
                .id(5, 3134858638859069122L);

        // PYQTrendsBean Property: locationDetail
        entityBuilder.property("locationDetail", 9)
                .id(6, 3186404512875625739L);

        // PYQTrendsBean Property: content
        entityBuilder.property("content", 9)
                .id(7, 3750928215889864423L);

        // PYQTrendsBean Property: likes
        entityBuilder.property("likes", 9)
                .id(8, 3706992991671186178L);

        // PYQTrendsBean Relation: pics
        entityBuilder.relation("pics", 7, 1509079662712179018L, 10, 4141909975180373802L);

        // PYQTrendsBean Relation: comments
        entityBuilder.relation("comments", 6, 2337864365326717133L, 8, 8562504870080634788L);

        entityBuilder.entityDone();

        // TradeHistoryBean
        entityBuilder = modelBuilder.entity("TradeHistoryBean");
        // TradeHistoryBean uses ids 1 to 10 without gaps. Its money property is type 8 with
        // flags(4), while AliPayBillBean's money is type 9.
        entityBuilder.id(11, 1154018588821320302L).lastPropertyId(10, 430496536838593690L);
        entityBuilder.flags(1);

        // TradeHistoryBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 6908893355388779284L).flags(5);

        // TradeHistoryBean Property: type
        entityBuilder.property("type", 5)
                .id(2, 3246536556478066384L).flags(4);

        // TradeHistoryBean Property: iconUrl
        entityBuilder.property("iconUrl", 9)
                .id(3, 2358237628171986688L);

        // TradeHistoryBean Property: iconSourceType
        entityBuilder.property("iconSourceType", 5)
                .id(4, 7620381791280443047L).flags(4);

        // TradeHistoryBean Property: content
        entityBuilder.property("content", 9)
                .id(5, 3372059371331543530L);

        // TradeHistoryBean Property: tradeTime
        entityBuilder.property("tradeTime", 6)
                .id(6, 8567295368952729773L).flags(4);

        // TradeHistoryBean Property: isExpend
        entityBuilder.property("isExpend", 1)
                .id(7, 6070036742912113601L).flags(4);

        // TradeHistoryBean Property: money
        entityBuilder.property("money", 8)
                .id(8, 2611122243294547444L).flags(4);

        // TradeHistoryBean Property: monthInYear
        entityBuilder.property("monthInYear", 9)
                .id(9, 9037661309599807391L);

        // TradeHistoryBean Property: total
        entityBuilder.property("total", 9)
                .id(10, 430496536838593690L);

        entityBuilder.entityDone();

        // WechatContactBean
        entityBuilder = modelBuilder.entity("WechatContactBean");
        // WechatContactBean holds entity id 1, which both GroupTalkBean's relation and
        // WechatRedPkgReceiveBean's receiver refer to. isStrongRemind (id 11) is declared before
        // isInner (9) and groupSort (10), so declaration order and id order differ here.
        entityBuilder.id(1, 3954189135297085903L).lastPropertyId(11, 1978329910925324870L);
        entityBuilder.flags(1);

        // WechatContactBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 5331016788477626285L).flags(5);

        // WechatContactBean Property: name
        entityBuilder.property("name", 9)
                .id(2, 1139117837104928924L);

        // WechatContactBean Property: pingyin
        entityBuilder.property("pingyin", 9)
                .id(3, 9080070668300799785L);

        // WechatContactBean Property: firstLetter
        entityBuilder.property("firstLetter", 9)
                .id(4, 876853344285009581L);

        // WechatContactBean Property: avatar
        entityBuilder.property("avatar", 9)
                .id(5, 6493454788193287758L);

        // WechatContactBean Property: avatarSrc
        entityBuilder.property("avatarSrc", 5)
                .id(6, 8708091611344512531L).flags(4);

        // WechatContactBean Property: chatBG
        entityBuilder.property("chatBG", 9)
                .id(7, 6454095558568312790L);

        // WechatContactBean Property: isMute
        entityBuilder.property("isMute", 1)
                .id(8, 2934689941448133558L).flags(4);

        // WechatContactBean Property: isStrongRemind
        entityBuilder.property("isStrongRemind", 1)
                .id(11, 1978329910925324870L).flags(4);

        // WechatContactBean Property: isInner
        entityBuilder.property("isInner", 1)
                .id(9, 6585517909932604577L).flags(4);

        // WechatContactBean Property: groupSort
        entityBuilder.property("groupSort", 5)
                .id(10, 8722369539366483514L).flags(4);

        entityBuilder.entityDone();

        // WechatLastMsgBean
        entityBuilder = modelBuilder.entity("WechatLastMsgBean");
        // WechatLastMsgBean uses property ids 1, 5 to 9 and 13. lastPropertyId is therefore 13,
        // for senderID, although that property is declared fourth.
        entityBuilder.id(2, 7040531440264046864L).lastPropertyId(13, 5296949589294561683L);
        entityBuilder.flags(1);

        // WechatLastMsgBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 4215340123148781444L).flags(5);

        // WechatLastMsgBean Property: isRoomChat
        entityBuilder.property("isRoomChat", 1)
                .id(5, 8401447660688146157L).flags(4);

        // WechatLastMsgBean Property: talkerID
        entityBuilder.property("talkerID", 6)
                .id(6, 6583115120238986803L).flags(4);

        // WechatLastMsgBean Property: senderID
        entityBuilder.property("senderID", 6)
                .id(13, 5296949589294561683L).flags(4);

        // WechatLastMsgBean Property: msgContent
        entityBuilder.property("msgContent", 9)
                .id(7, 2827054292249281215L);

        // WechatLastMsgBean Property: time
        entityBuilder.property("time", 10)
                .id(8, 8889751488013125956L);

        // WechatLastMsgBean Property: unReadCount
        entityBuilder.property("unReadCount", 5)
                .id(9, 8926378599636387050L).flags(4);

        entityBuilder.entityDone();

        // WechatMsgBean
        entityBuilder = modelBuilder.entity("WechatMsgBean");
        // WechatMsgBean's ids run 1 to 26 with 16 and 25 absent, so lastPropertyId is 26, for
        // zhuanZhangMark. Its redPkgReceives relation (relation id 1) targets entity 4,
        // WechatRedPkgReceiveBean.
        entityBuilder.id(3, 2201981001676378515L).lastPropertyId(26, 4978662173530849763L);
        entityBuilder.flags(1);

        // WechatMsgBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 6731072080261736860L).flags(5);

        // WechatMsgBean Property: pid
        entityBuilder.property("pid", 6)
                .id(2, 120404281989040228L).flags(4);

        // WechatMsgBean Property: msgType
        entityBuilder.property("msgType", 5)
                .id(3, 1620730570825076532L).flags(4);

        // WechatMsgBean Property: msgSenderID
        entityBuilder.property("msgSenderID", 6)
                .id(4, 1667390339303848868L).flags(4);

        // WechatMsgBean Property: msgTime
        entityBuilder.property("msgTime", 10)
                .id(5, 9163044940933673433L);

        // WechatMsgBean Property: content
        entityBuilder.property("content", 9)
                .id(6, 3509756024510046754L);

        // WechatMsgBean Property: sortIndex
        entityBuilder.property("sortIndex", 5)
                .id(7, 7277193933231209763L).flags(4);

        // WechatMsgBean Property: isRoomChat
        entityBuilder.property("isRoomChat", 1)
                .id(8, 1496249004353656110L).flags(4);

        // WechatMsgBean Property: talkerID
        entityBuilder.property("talkerID", 6)
                .id(9, 4626514799936569093L).flags(4);

        // WechatMsgBean Property: isRead
        entityBuilder.property("isRead", 1)
                .id(10, 358013746621368444L).flags(4);

        // WechatMsgBean Property: moneySenderID
        entityBuilder.property("moneySenderID", 6)
                .id(11, 934773368942286347L).flags(4);

        // WechatMsgBean Property: money
        entityBuilder.property("money", 8)
                .id(12, 8908962034723256995L).flags(4);

        // WechatMsgBean Property: moneyRemark
        entityBuilder.property("moneyRemark", 9)
                .id(13, 6143408182056675600L);

        // WechatMsgBean Property: isReceiveMoney
        entityBuilder.property("isReceiveMoney", 1)
                .id(14, 427129547365646845L).flags(4);

        // WechatMsgBean Property: receiveTime
        entityBuilder.property("receiveTime", 10)
                .id(15, 6176144052528238987L);

        // WechatMsgBean Property: businessCardsId
        entityBuilder.property("businessCardsId", 6)
                .id(17, 2560295100328022349L).flags(4);

        // WechatMsgBean Property: isReceiveFinish
        entityBuilder.property("isReceiveFinish", 1)
                .id(18, 3723227579508156103L).flags(4);

        // WechatMsgBean Property: linkIcon
        entityBuilder.property("linkIcon", 9)
                .id(19, 7143865101807375456L);

        // WechatMsgBean Property: linkTitle
        entityBuilder.property("linkTitle", 9)
                .id(20, 773874189837649017L);

        // WechatMsgBean Property: linkContent
        entityBuilder.property("linkContent", 9)
                .id(21, 4393797932918328604L);

        // WechatMsgBean Property: isShowLinkMsgRes
        entityBuilder.property("isShowLinkMsgRes", 1)
                .id(22, 8025653742816493074L).flags(4);

        // WechatMsgBean Property: linkMsgIcon
        entityBuilder.property("linkMsgIcon", 9)
                .id(23, 468074058291550723L);

        // WechatMsgBean Property: linkMsgName
        entityBuilder.property("linkMsgName", 9)
                .id(24, 4759551151054797819L);

        // WechatMsgBean Property: zhuanZhangMark
        entityBuilder.property("zhuanZhangMark", 9)
                .id(26, 4978662173530849763L);

        // WechatMsgBean Relation: redPkgReceives
        entityBuilder.relation("redPkgReceives", 1, 3801424223964044444L, 4, 3063804122569445464L);

        entityBuilder.entityDone();

        // WechatRedPkgReceiveBean
        entityBuilder = modelBuilder.entity("WechatRedPkgReceiveBean");
        // The receiver property below uses a different property overload. It names the target
        // entity WechatContactBean and a relation name, takes type code 11, and is the only
        // property in the model given an index, through indexId(1, ...), which matches
        // lastIndexId.
        entityBuilder.id(4, 3063804122569445464L).lastPropertyId(4, 7333332292551524927L);
        entityBuilder.flags(1);

        // WechatRedPkgReceiveBean Property: id
        entityBuilder.property("id", 6)
                .id(1, 4002210541378538683L).flags(5);

        // WechatRedPkgReceiveBean Property: receiveTime
        entityBuilder.property("receiveTime", 10)
                .id(2, 193906123567124954L);

        // WechatRedPkgReceiveBean Property: receiveMoney
        entityBuilder.property("receiveMoney", 8)
                .id(3, 3384908910521070714L).flags(4);

        // WechatRedPkgReceiveBean Property: receiver
        entityBuilder.property("receiverId", "WechatContactBean", "receiver", 11)
                .id(4, 7333332292551524927L).flags(1548).indexId(1, 9055822877116838715L);  //index

        entityBuilder.entityDone();

        // Called after the last entityDone. It encodes everything gathered above into the byte
        // array that builder() passes to BoxStoreBuilder.
        return modelBuilder.build();
    }
}
