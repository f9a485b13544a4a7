package com.quasarex.ui.activity.account.model;

public class WalletCertificateTypeBean {
}
